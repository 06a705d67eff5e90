/*
 * Renders a type 1 message row with the contact layout, showing the list's avatar URL when one is
 * set.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class OtherMessageViewHolder extends MessageViewHolder {

	public OtherMessageViewHolder(MessageListAdapter messageListAdapter) {
		super(messageListAdapter);
	}

	@Override
	public int getViewType() {
		return 1;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		View view = inflater.inflate(R.layout.item_message_contact, null);
		findViews(view);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater,
			MessageUserInfo data, SysMsg result, ImageDownloader loader) {
		super.bindView(context, inflater, data, result, loader);
		// With no extra data or an empty URL the avatar is left untouched, so a recycled view
		// keeps the image it showed before.
		if (data != null && data.avatarUrl != null
				&& data.avatarUrl.length() > 0) {
			loader.displayImage(data.avatarUrl, avatarView);
		}
	}

}
