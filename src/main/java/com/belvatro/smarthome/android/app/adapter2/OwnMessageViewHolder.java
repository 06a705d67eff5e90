/*
 * Renders a type 0 message row with its own layout and shows the default login image as the avatar
 * whatever the list's data.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class OwnMessageViewHolder extends MessageViewHolder {

	public OwnMessageViewHolder(MessageListAdapter messageListAdapter) {
		super(messageListAdapter);
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		View view = inflater.inflate(R.layout.item_message_one, null);
		findViews(view);
		return view;

	}

	@Override
	public void bindView(Context context, LayoutInflater inflater,
			MessageUserInfo data, SysMsg result, ImageDownloader loader) {
		super.bindView(context, inflater, data, result, loader);
		// The avatar is reset on every bind, so a reused view never keeps an image from another
		// row.
		avatarView.setImageResource(R.drawable.ic_login_default);
	}

}
