/*
 * Base renderer for a message row that finds the time, avatar and text views and fills the time
 * and text from a system message. Subclasses choose the layout and set the avatar. findViews must
 * run on the inflated view before bindView, or the fields are still null.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.widget.CircleImageView;

public abstract class MessageViewHolder implements
		ItemRenderer<SysMsg, MessageUserInfo> {
	final MessageListAdapter owner;
	TextView timeView;
	CircleImageView avatarView;
	TextView contentView;

	public MessageViewHolder(MessageListAdapter messageListAdapter) {
		owner = messageListAdapter;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater,
			MessageUserInfo data, SysMsg result, ImageDownloader loader) {
		timeView.setText(DateUtils.formatDateTime(result.getAddTime()));
		contentView.setText(result.getMsg());
	}

	/**
	 * Both subclass layouts must contain these three ids. A missing id leaves its field null, and
	 * bindView then throws.
	 */
	public void findViews(View view) {
		timeView = (TextView) view.findViewById(R.id.tv_time);
		avatarView = (CircleImageView) view.findViewById(R.id.iv_person_head);
		contentView = (TextView) view.findViewById(R.id.tv_message);
	}

}
