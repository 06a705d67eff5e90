/*
 * Toggles the favorite state of the shown biz item, but only after UIHandler.checkLoginState
 * returns true for the activity and its context. Both branches pass "biz", the shared AppContext
 * user name and id, and blogId as a string, and adding also sends blogTitle. The isLoading flag is
 * only read here and is never changed by this listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class FavoriteClickListener implements android.view.View.OnClickListener {

	final BizDetailActivity activity;

	FavoriteClickListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onClick(View view) {
		if (UIHandler.checkLoginState(activity, activity.context)) {

			System.out.println("收藏按钮===点击之后要改变他的背景色");
			System.out.println("v.getcontent" + view.getContext());
			// isLoading is set true by FavoriteResultHandler and false by UnfavoriteResultHandler,
			// so true here leads to cancelFavorite and false to addFavorite.
			if (activity.isLoading) {
				activity.cancelFavorite("biz", AppContext.currentUserName,
						AppContext.currentUserId,
						String.valueOf(activity.blogId));
			} else {

				activity.addFavorite("biz", AppContext.currentUserName,
						AppContext.currentUserId,
						String.valueOf(activity.blogId), activity.blogTitle);
			}
		}
	}
}
