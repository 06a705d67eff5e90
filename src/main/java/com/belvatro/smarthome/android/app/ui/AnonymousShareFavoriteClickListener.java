/*
 * Handles taps on the collect button once checkLoginState passes. A share already marked isLiked
 * is uncollected through cancelCollect; otherwise collectShare sends it with its title and
 * content. This listener never changes isLiked itself.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/** 代码中实现了收藏 **/
class AnonymousShareFavoriteClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareFavoriteClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {

		if (UIHandler.checkLoginState(this.activity, this.activity.context)) {

			System.out.println("收藏按钮===点击之后要改变他的背景色");
			System.out.println("v.getcontent" + v.getContext());
			// 之前已经收藏了
			if (this.activity.isLiked) {
				// Appending "" turns shareID into the String the call takes, and the same is done
				// in the collect branch.
				this.activity.cancelCollect("Share", AppContext
						.currentUserName, AppContext.currentUserId,
						this.activity.shareID+"");
			} else {

				this.activity.collectShare("Share", AppContext
						.currentUserName, AppContext.currentUserId,
						this.activity.shareID+"", this.activity.titleText, this.activity.contentText);
			}

		}
	}

}
