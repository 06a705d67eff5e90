/*
 * Opens ShowVideoActivity for a tapped video message, passing the body's local path, secret and
 * remote path. A received one-to-one message that is not yet acknowledged is acknowledged as read
 * before the activity starts.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;
import com.belvatro.smarthome.android.app.chat.activity.ShowVideoActivity;

class VideoClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	private final EMMessage message;

	VideoClickListener(ChatMessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		// The cast requires the message body to be a VideoMessageBody.
		VideoMessageBody videoBody = (VideoMessageBody) this.message.getBody();
		System.err.println("video view is on click");
		Intent intent = new Intent(this.adapter.context, ShowVideoActivity.class);
		intent.putExtra("localpath", videoBody.getLocalUrl());
		intent.putExtra("secret", videoBody.getSecret());
		intent.putExtra("remotepath", videoBody.getRemoteUrl());
		if ((this.message != null) && (this.message.direct == EMMessage.Direct.RECEIVE) && (!this.message.isAcked) && (this.message.getChatType() != EMMessage.ChatType.GroupChat)) {
			// The flag is set before the ack call, so an ack that throws still leaves the message
			// marked, and it is not tried again on a later tap.
			this.message.isAcked = true;
			try {
				EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.adapter.context.startActivity(intent);
	}
}
