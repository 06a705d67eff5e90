package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentPanelHideListener implements View.OnClickListener{

		final ShareDetailActivity shareDetail;
		CommentPanelHideListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		
		@Override
		public void onClick(View view) {

			// Hides the panel and clears isReplying, so InputToggleListener's next press shows it.
			if (shareDetail.pagerContainer.getVisibility() == View.VISIBLE) {
				shareDetail.pagerContainer.setVisibility(View.GONE);	
				shareDetail.isReplying = false;
			}
		}
		
	}
