package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class CommentPanelHideListener implements View.OnClickListener{

		final ShareDetailActivity shareDetail;
		CommentPanelHideListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		
		@Override
		public void onClick(View view) {

			// Only hides the panel. isReplying is left as it is, so InputToggleListener may still
			// treat the panel as open.
			if (shareDetail.pagerContainer.getVisibility() == View.VISIBLE) {
				shareDetail.pagerContainer.setVisibility(View.GONE);	
				
			}
		}
		
	}
