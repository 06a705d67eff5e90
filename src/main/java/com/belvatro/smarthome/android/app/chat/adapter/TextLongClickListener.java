/*
 * On a long press of a text message, opens ContextMenu for a result with request code 3, passing
 * the row position and the TXT type ordinal; returning true consumes the press.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.belvatro.smarthome.android.app.chat.activity.ContextMenu;

class TextLongClickListener implements View.OnLongClickListener {
	final ChatMessageAdapter adapter;
	private final int position;

	TextLongClickListener(ChatMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public boolean onLongClick(View v) {
		this.adapter.context.startActivityForResult(new Intent(this.adapter.context, ContextMenu.class).putExtra("position", this.position).putExtra("type", EMMessage.Type.TXT.ordinal()), 3);
		return true;
	}
}
