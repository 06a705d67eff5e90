/*
 * Handles the reply button of one comment row. bindView stores the comment's ID, author and reply
 * list through setReplyTarget, and a click passes them on to the adapter's ReplyCallback.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.belvatro.smarthome.android.app.app.AppContext;

public class ReplyClickListener implements View.OnClickListener {
	long replyId;
	String ownerId;
	String ownerName;
	
	Object adapter;
	ListView listView;
	
	final CommentViewHolder owner;
	
	public ReplyClickListener(CommentViewHolder holder) {
		this.owner = holder;
	}
	
	public void setReplyTarget(String currentUserId, String ownerId, String ownerName, long pids, Object adapter, ListView anchor) {
		this.replyId = pids;
		Log.d("Tamsin", "current pids = "+ this.replyId + " owner = "+ownerId + " me = "+AppContext.currentUserId);
		this.ownerName = ownerName;
		this.ownerId = ownerId;
		this.adapter = adapter;
		this.listView = anchor;
	}

	@Override
	public void onClick(View view) {
		if (this.owner.owner.listener != null) {
			this.owner.owner.listener.onReplyIdChanged(replyId);
			this.owner.owner.listener.onReplyTo(ownerName, ownerId);
			this.owner.owner.listener.onReplyListChanged(String.valueOf(replyId), listView);
		}
	}

}
