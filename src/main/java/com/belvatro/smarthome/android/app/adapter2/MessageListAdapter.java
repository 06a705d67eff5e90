/*
 * Adapter for system messages that picks one of two row layouts per message. It compares each
 * message's sender id with the user id in the adapter's extra data.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class MessageListAdapter extends EntityAdapter {

	public MessageListAdapter(Context context) {
		super(context);
	}

	@Override
	protected ItemRenderer<SysMsg, MessageUserInfo> createHolder(int type) {
		if (type == 0)
			return new OwnMessageViewHolder(this);
		return new OtherMessageViewHolder(this);
	}

	protected int typeOf(SysMsg entity) {
		MessageUserInfo data = (MessageUserInfo) this.getExtraData();
		int type = 0;
		if (data != null) {
			Log.d("dcf", "result.getFromUID() == " + entity.getFromUID()
					+ " data.myUID  = " + data.getUserId());
			// A message whose sender equals that user gets type 1 and an OtherMessageViewHolder.
			// Every other message gets type 0 and an OwnMessageViewHolder, as does every message
			// when no extra data is set.
			type = entity.getFromUID() == data.getUserId() ? 1 : 0;

			Log.d("dcf", "type = " + type);
		}
		return type;
	}

	@Override
	protected int getItemType(Object entity) {
		return typeOf((SysMsg) entity);
	}
}
