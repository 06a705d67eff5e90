/*
 * Handles taps on a reply inside a comment's reply list and makes the tapped reply the new target
 * for the adapter's ReplyCallback. bindView fills the target fields before any tap can arrive.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.common.NumberParser;

public class ReplyItemClickListener implements AdapterView.OnItemClickListener{
	String ownerUid;
	ListView listView;
	String ownerName;
	String myUid;

	final CommentViewHolder owner;
	
	public ReplyItemClickListener(CommentViewHolder holder){
		this.owner = holder;
	}
	
	public void bindTarget(String myUid, String ownerId, String ownerName, ListView anchor){
		this.listView = anchor;
		this.ownerUid = ownerId;
		this.ownerName = ownerName;
		this.myUid = myUid;
	}
	@Override
	public void onItemClick(AdapterView<?> adapter, View itemView, int index,
			long datumId) {
		// Returns early when there is no adapter, or when datumId is negative or not below the
		// reply count; the reply itself is then read by index.
		if(owner.replyAdapter == null || datumId < 0 || datumId >= owner.replyAdapter.getCount()){
			return;
		}
		Datum_ datum = (Datum_) owner.replyAdapter.getItem(index);
		if(datum == null){
			return;
		}
		if(owner.owner.listener != null){
			// The reply's own ID (parsed with fallback 0) and its author become the target, while
			// ownerName carries the comment ID bound earlier.
			owner.owner.listener.onReplyIdChanged(NumberParser.parseLong(datum.ID, 0L));
			owner.owner.listener.onReplyTo(datum.UNickName,datum.UID);
			owner.owner.listener.onReplyListChanged(ownerName,listView);
		}
		
	}

}
