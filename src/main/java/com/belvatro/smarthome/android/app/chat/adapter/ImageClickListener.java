/*
 * Opens ShowBigImage when an image message is tapped. If the local file exists, its file URI is
 * passed; otherwise the body's secret and the remote path are passed. A received, not yet
 * acknowledged one-to-one message is acknowledged as read before the activity starts.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.belvatro.smarthome.android.app.chat.activity.ShowBigImage;

import java.io.File;

class ImageClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	private final String localPath;
	private final EMMessage message;
	private final String remotePath;

	ImageClickListener(ChatMessageAdapter adapter, String localPath, EMMessage message, String remotePath) {
		this.adapter = adapter;
		this.localPath = localPath;
		this.message = message;
		this.remotePath = remotePath;
	}

	@Override
	public void onClick(View v) {
		System.err.println("image view on click");
		Intent intent = new Intent(this.adapter.context, ShowBigImage.class);
		File file = new File(this.localPath);
		if (file.exists()) {
			Uri uri = Uri.fromFile(file);
			intent.putExtra("uri", uri);
			System.err.println("here need to check why download everytime");
		} else {
			// Casting the body to ImageMessageBody means this listener may only be attached to
			// image messages.
			intent.putExtra("secret", ((ImageMessageBody) this.message.getBody()).getSecret());
			intent.putExtra("remotepath", this.remotePath);
		}
		if ((this.message != null) && (this.message.direct == EMMessage.Direct.RECEIVE) && (!this.message.isAcked) && (this.message.getChatType() != EMMessage.ChatType.GroupChat)) {
			try {
				EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
				// The flag is set only after the ack call returns, so an ack that throws leaves
				// the message unacknowledged and it is tried again on a later tap.
				this.message.isAcked = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.adapter.context.startActivity(intent);
	}
}
