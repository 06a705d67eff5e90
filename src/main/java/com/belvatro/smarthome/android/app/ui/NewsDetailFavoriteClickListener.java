/*
 * After the login check, cancels the article's favorite when collected is set and adds it
 * otherwise. The collect handlers change collected only when the server reports success, so the
 * choice follows the last confirmed state.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 收藏
 */
class NewsDetailFavoriteClickListener implements View.OnClickListener {
	final NewsDetailActivity activity;

	NewsDetailFavoriteClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (UIHandler.checkLoginState(activity,
				activity.context)) {
			System.out.println("收藏按钮===点击之后要改变他的背景色");
			System.out.println("v.getcontent" + v.getContext());
			if (activity.collected) {// 取消收藏
				activity.cancelFavorite("art",
						AppContext.currentUserName,
						AppContext.currentUserId,
						activity.blogId+"");
			} else {
				// Adding also sends the title and URL, which cancelling does not pass.
				activity.addFavorite("art", AppContext.currentUserName,
						AppContext.currentUserId,
						activity.blogId+"", activity.blogTitle, activity.blogUrl);
			}
		}
	}
}
