/*
 * Receives reply actions from comment rows; both reply click listeners call onReplyIdChanged, then
 * onReplyTo, then onReplyListChanged.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.widget.ListView;

public interface ReplyCallback {

	public void onReplyIdChanged(long replyId);
	
	public void onReplyListChanged(Object ownerIdOrName, ListView anchor);
	
	public void onReplyTo(String nickName,String uId);
	
}
