/*
 * Handles taps on a share row's like button: once UIHandler.checkLoginState passes, it reads the
 * like flag and the status tag that ShareListAdapter.getView stored on the button. It then asks
 * the adapter to start either the un-like or the like request with the current user's id and name.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareLikeClickListener implements View.OnClickListener {
	final ShareListAdapter owner;

	ShareLikeClickListener(ShareListAdapter outerInstance) {
		this.owner = outerInstance;
	}

	@Override
	public void onClick(View v) {
		if (UIHandler.checkLoginState(owner.activity, owner.activity)) {
			// getView stores "1" under this key when the entity's rank is 1 and "0" otherwise, so
			// the button must have been bound before a tap.
			String tag = (String) v.getTag(R.id.tag_flag_param);
			// Tag "1" means already liked. That sends the un-like request with the sixth argument (op)
			// "2", while a like sends "1".
			if (tag == "1" || tag.equals("1")) {
				// 已赞过，取消赞
				owner.startUnlikeRequest(v, "share", AppContext.currentUserId, "" + v.getTag(), "1", "2", AppContext.currentUserName, "");
			} else {// 点击了赞按钮
				System.out.println("v.getteg" + v.getTag());
				System.out.println("点赞按钮！！！！！！！！！！");
				// The plain tag holds the status string, which is passed as targetId.
				owner.startLikeRequest(v, "share", AppContext.currentUserId, "" + v.getTag(), "1", "1", AppContext.currentUserName, "");
			}
		}
	}
}
