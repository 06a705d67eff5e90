/*
 * List adapter for the replies nested under a share post: every item gets view type 0 and is drawn
 * by a new ReplyHolder tied to this adapter.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;

public class ReplyAdapter extends EntityAdapter {

	public ReplyAdapter(Context context) {
		super(context);
	}
	protected int getReplyType(MsgCommentReplay eventdata) {
		return 0;
	}
	@Override
	protected int getItemType(Object entity) {
		// The cast assumes every item handed to this adapter is a MsgCommentReplay.
		return getReplyType((MsgCommentReplay) entity);
	}
	

	@Override
	protected ItemRenderer<MsgCommentReplay, Object> createHolder(int itemType) {
		return new ReplyHolder(this);
	}

}
