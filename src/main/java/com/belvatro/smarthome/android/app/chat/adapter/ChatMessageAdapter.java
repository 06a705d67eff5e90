/*
 * The rows are read from the conversation at construction and on refresh. Two view types keep
 * recycled rows on the matching layout. getView binds the time, the content and the send-state
 * views, and attaches click listeners by message type. It calls send(), which moves a CREATE
 * message to INPROGRESS before handing it to the chat manager, so a redraw never sends a message
 * twice.
 */
package com.belvatro.smarthome.android.app.chat.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;
import com.belvatro.smarthome.android.app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * The rows of one conversation, oldest first: sent messages on the right, received ones on the
 * left. A sent message still in CREATE is sent when its row is first shown, and the row shows how
 * the send goes.
 */
public class ChatMessageAdapter extends BaseAdapter {
	/**
	 * Row type values must stay in 0..getViewTypeCount()−1, as BaseAdapter requires; here that is
	 * 0 and 1.
	 */
	private static final int ROW_SENT = 0;
	private static final int ROW_RECEIVED = 1;

	final Activity context;
	private final LayoutInflater inflater;
	private final EMConversation conversation;
	private List<EMMessage> messages;

	public ChatMessageAdapter(Activity context, String username) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.conversation = EMChatManager.getInstance().getConversation(username);
		this.messages = conversation.getAllMessages();
	}

	/** Reads the conversation again and redraws the rows. */
	public void refresh() {
		messages = conversation.getAllMessages();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public EMMessage getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift after a refresh or a delete.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Direction alone picks the layout: SEND gives the right-hand sent row, anything else the
		// received row.
		return getItem(position).direct == EMMessage.Direct.SEND ? ROW_SENT : ROW_RECEIVED;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = getItem(position);
		boolean sent = getItemViewType(position) == ROW_SENT;
		ChatMessageViewHolder holder;
		// getItemViewType makes the list hand back only convert views of the same type, so a
		// reused holder always matches the sent or received layout.
		if (convertView == null) {
			convertView = inflater.inflate(sent ? R.layout.row_sent_message : R.layout.row_received_message, parent, false);
			holder = new ChatMessageViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChatMessageViewHolder) convertView.getTag();
		}
		// The time follows the device's 12- or 24-hour setting.
		holder.timeText.setText(DateFormat.getTimeFormat(context).format(new Date(message.getMsgTime())));
		boolean picture = message.getType() == EMMessage.Type.IMAGE;
		holder.contentText.setVisibility(picture ? View.GONE : View.VISIBLE);
		holder.pictureView.setVisibility(picture ? View.VISIBLE : View.GONE);
		// Only sent rows have send-state views. Progress shows for any status but SUCCESS or FAIL,
		// for example CREATE or INPROGRESS.
		if (sent) {
			holder.progressView.setVisibility(message.status == EMMessage.Status.SUCCESS || message.status == EMMessage.Status.FAIL ? View.GONE : View.VISIBLE);
			holder.statusText.setVisibility(View.GONE);
			holder.failedView.setVisibility(message.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		}
		switch (message.getType()) {
		case IMAGE:
			ImageMessageBody image = (ImageMessageBody) message.getBody();
			// Even received pictures are loaded from getLocalUrl, as a file URI.
			ImageLoader.getInstance().displayImage(Uri.fromFile(new File(image.getLocalUrl())).toString(), holder.pictureView);
			holder.pictureView.setOnClickListener(new ImageClickListener(this, image.getLocalUrl(), message, image.getRemoteUrl()));
			holder.pictureView.setOnLongClickListener(new ImageLongClickListener(this, position));
			// A sent picture already in progress when drawn gets a new Timer polling every 500 ms
			// from now; each such redraw starts another one.
			if (sent && message.status == EMMessage.Status.INPROGRESS) {
				Timer timer = new Timer();
				timer.schedule(new ImageProgressTimerTask(this, holder, message, timer), 0, 500);
			}
			// send only acts on a message still in CREATE, so for any other message this renderer
			// is built but never called.
			send(message, new ChatRowRenderer(this, holder));
			break;
		case VIDEO:
			holder.contentText.setText(R.string.chat_video);
			holder.contentText.setOnClickListener(new VideoClickListener(this, message));
			holder.contentText.setOnLongClickListener(new VideoLongClickListener(this, position));
			// A video is sent without a callback; only when the send started is the row's status
			// refreshed once on the UI thread.
			if (send(message, null)) {
				context.runOnUiThread(new RefreshStatusRunnable(this, message, holder));
			}
			break;
		case VOICE:
			holder.contentText.setText(R.string.chat_voice);
			holder.contentText.setOnClickListener(null);
			holder.contentText.setOnLongClickListener(new VoiceLongClickListener(this, position));
			if (sent && message.status == EMMessage.Status.INPROGRESS) {
				Timer timer = new Timer();
				timer.schedule(new VoiceProgressTimerTask(this, holder, message, timer), 0, 500);
			}
			send(message, new SendCallback(this, holder));
			break;
		default:
			// Text and any type not named above land here, with the body read as a
			// TextMessageBody.
			holder.contentText.setText(((TextMessageBody) message.getBody()).getMessage());
			holder.contentText.setOnClickListener(null);
			holder.contentText.setOnLongClickListener(new TextLongClickListener(this, position));
			send(message, new SendCallback(this, holder));
		}
		return convertView;
	}

	/** Sends a message of this user that is not sent yet; false when there was none to send. */
	private boolean send(EMMessage message, EMCallBack callback) {
		// Example: after the first draw a message is INPROGRESS, so scrolling it back into view
		// returns false and nothing is sent again.
		if (message.direct != EMMessage.Direct.SEND || message.status != EMMessage.Status.CREATE) {
			return false;
		}
		// The status changes before sendMessage, so a redraw during the send already sees
		// INPROGRESS.
		message.status = EMMessage.Status.INPROGRESS;
		EMChatManager.getInstance().sendMessage(message, callback);
		return true;
	}
}
