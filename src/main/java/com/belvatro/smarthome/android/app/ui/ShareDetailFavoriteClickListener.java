/*
 * Toggles the favourite state of the shown share for a logged-in user. It calls cancelCollect when
 * shareDetail.isSending is true, and otherwise calls collect with the share title and content.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareDetailFavoriteClickListener implements View.OnClickListener {
		
		final ShareDetailActivity shareDetail;
		ShareDetailFavoriteClickListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		@Override
		public void onClick(View v) {
			if (UIHandler.checkLoginState(shareDetail, shareDetail.activityContext)) {
				System.out.println("收藏按钮===点击之后要改变他的背景色");
				System.out.println("v.getcontent"+v.getContext());
				
				// This listener reads isSending but never changes it, so the next click takes the
				// same branch unless something else flips the flag.
				if (shareDetail.isSending) {

					shareDetail.cancelCollect("Share", AppContext.currentUserName, AppContext.currentUserId,
							shareDetail.shareId + "");					
				} else {
					shareDetail.collect("Share",
							AppContext.currentUserName,
							AppContext.currentUserId, shareDetail.shareId + "",
							shareDetail.shareTitle, shareDetail.shareContent);
				}

			}

		}

	}
