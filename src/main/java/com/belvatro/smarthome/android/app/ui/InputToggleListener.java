/*
 * Each click toggles the reply panel (pagerContainer), and shareDetail.isReplying records which
 * state the panel is in.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class InputToggleListener implements View.OnClickListener {

		final ShareDetailActivity shareDetail;
		
		InputToggleListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		@Override
		public void onClick(View view) {
			if (!shareDetail.isReplying) {

				// The keyboard is hidden before the panel is shown. The 80 ms sleep then runs on
				// the calling thread before the panel becomes visible.
				shareDetail.inputMethodManager.hideSoftInputFromWindow(view
						.getWindowToken(), 0); // 强制隐藏键盘
				
				try {
					Thread.sleep(80);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				shareDetail.pagerContainer.setVisibility(View.VISIBLE);

				shareDetail.isReplying = true;
			} else {
				// The second press hides the panel and resets the flag, the same state that
				// CommentPanelHideListener leaves.
				shareDetail.pagerContainer.setVisibility(View.GONE);
				shareDetail.isReplying = false;
			}
		}
	}
