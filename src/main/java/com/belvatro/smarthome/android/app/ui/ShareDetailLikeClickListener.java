/*
 * Toggles a like on the shown share for a logged-in user. shareDetail.isLoaded and loadCount act
 * as the local liked flag and count. Each click calls submitLike with 2 to withdraw a like or 1 to
 * add one, then updates upText's count and icon.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareDetailLikeClickListener implements View.OnClickListener {

		final ShareDetailActivity shareDetail;
		ShareDetailLikeClickListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		
		@Override
		public void onClick(View v) {
			
			if (UIHandler.checkLoginState(shareDetail, shareDetail.activityContext)) {
				System.out.println("赞。。。。。。。。。。。。。。");
				// isLoaded true means the share is currently liked, so this branch withdraws the
				// like.
				if (shareDetail.isLoaded) {

					System.out.println("取消赞。。。。。。。。。。。。。。" + shareDetail.shareId);
					shareDetail.submitLike("Share", AppContext.currentUserId,
							shareDetail.shareId + ""
, "1", "2",
							AppContext.currentUserName, "");
					// The label and icon change at once, without waiting for submitLike's
					// outcome.
					shareDetail.upText.setText("(" + (shareDetail.loadCount - 1) + ")");
					// setCompoundDrawables uses the drawable's existing bounds, so the bounds are
					// set to the minimum size first; otherwise the icon would draw with empty
					// bounds.
					Drawable vd = shareDetail.resources.getDrawable(R.drawable.triangle);
					vd
							.setBounds(0, 0, vd.getMinimumWidth(), vd
									.getMinimumHeight());
					shareDetail.upText.setCompoundDrawables(vd, null, null, null);	
					// Example: with loadCount 5 and the share liked, the label shows (4) and
					// loadCount becomes 4. The next click shows (5) again.
					shareDetail.loadCount = shareDetail.loadCount - 1;
					shareDetail.isLoaded = false;
					
				} else {
					System.out.println("赞。。。。。。。。。。。。。。" + shareDetail.shareId);
					shareDetail.submitLike("Share", AppContext.currentUserId,
							shareDetail.shareId + "", "1", "1", AppContext.currentUserName, "");
					// The label uses loadCount + 1 before the field is incremented, so the text
					// and the field end up equal.
					shareDetail.upText.setText("(" + (shareDetail.loadCount + 1) + ")");
					
					Drawable vd = shareDetail.resources
							.getDrawable(R.drawable.up_n);
					vd
							.setBounds(0, 0, vd.getMinimumWidth(), vd
									.getMinimumHeight());
					shareDetail.upText.setCompoundDrawables(vd, null, null, null);	
					shareDetail.loadCount = shareDetail.loadCount + 1;
					shareDetail.isLoaded = true;

				}
			}

		}

}
