package com.belvatro.smarthome.android.app.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

/**
 * The views of one chat row. The send state views (progress, percent, failed) are only in the
 * rows of sent messages.
 */
public class ChatMessageViewHolder {
	TextView contentText;
	ImageView pictureView;
	TextView timeText;
	View progressView;
	TextView statusText;
	View failedView;

	ChatMessageViewHolder(View row) {
		contentText = (TextView) row.findViewById(R.id.tv_chatcontent);
		pictureView = (ImageView) row.findViewById(R.id.iv_sendPicture);
		timeText = (TextView) row.findViewById(R.id.timestamp);
		progressView = row.findViewById(R.id.pb_sending);
		statusText = (TextView) row.findViewById(R.id.percentage);
		failedView = row.findViewById(R.id.msg_status);
	}
}
