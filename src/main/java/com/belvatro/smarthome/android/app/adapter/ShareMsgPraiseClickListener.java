/*
 * Toggles a like on a share post after UIHandler.checkLoginState confirms the user is logged in.
 * It reads the flag that ShareMsgHolder stored on the praise view: "1" sends an unlike request
 * through sendZanAction with a last code of "2", and any other value sends a like through
 * sendZanShare with "1", each carrying the share ID from the plain tag.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareMsgPraiseClickListener implements View.OnClickListener {
	final ShareMsgHolder holder;
	ShareMsgPraiseClickListener(ShareMsgHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		if (UIHandler.checkLoginState(holder.parent.activity,
				holder.parent.hostContext)) {
			// ShareMsgHolder resets this to "0" on every bind and sets "1" when the current user
			// is among the likers.
			String value = (String) view.getTag(R.id.tag_flag_param);
			// 判断是否已经被点赞
			if (value == "1" || value.equals("1")) {
				// 取消赞
				holder.parent.sendZanAction(view, "share", AppContext.currentUserId, 
						view.getTag() + "", "1", "2", AppContext.currentUserName, "");
			} else {
				// 点赞
				System.out.println("v.getteg" + view.getTag());
				System.out.println("点赞按钮！！！！！！！！！！");
				String share_id=view.getTag() + "";
				holder.parent.sendZanShare(
						view,
						"share",
						AppContext.currentUserId,  share_id + "", "1", "1",
						AppContext.currentUserName,"");
			}
		}
	}
}
