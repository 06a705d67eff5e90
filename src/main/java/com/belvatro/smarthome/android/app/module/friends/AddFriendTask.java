/*
 * Runs one add-friend request off the calling thread: the constructor captures the relation
 * service and the four request strings, and run() passes them in the same order to
 * IRelation.addFriend and shows the msg field of the reply as a short toast.
 */
package com.belvatro.smarthome.android.app.module.friends;

import android.widget.Toast;

import com.belvatro.generate.Relation.IRelation;
import com.belvatro.smarthome.android.app.common.ToastUtil;

class AddFriendTask implements Runnable {
	private final IRelation   relation;
	private final String tagCloud;
    private final String requestTimestamp;
    private final String invitedtag;
    private final String invitetag;
	
	AddFriendTask(IRelation relation, String tagCloud, String requestTimestamp, String invitedtag, String invitetag) {
		this.relation= relation;
        this.tagCloud = tagCloud;
        this.requestTimestamp = requestTimestamp;
        this.invitedtag = invitedtag;
        this.invitetag = invitetag;
	}
	
	/**
	 * The reply is read straight from addFriend's return value, so this waits for the server and
	 * is queued on the thread pool by FriendRequests rather than run by the caller.
	 */
	@Override
	public void run() {
		//先向服务器发送http请求，并提示服务器返回的消息
		ToastUtil.showToast(relation.addFriend(tagCloud, requestTimestamp, invitedtag, invitetag).msg, Toast.LENGTH_SHORT);
	}
}
