/*
 * Displays one system message. onCreate reads the message id from the "id" extra (0 if absent) and
 * sets up the title bar. loadMessage then finds the text views and calls queryMessage, which shows
 * a cancelable progress dialog and starts ReadSysMessageRequestThread with the current user id,
 * AppContext.currentChatUser and the id as text. A new ReadSysMessageHandler is created for each
 * query and passed to that thread.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;

public class ReadSysMessageActivity extends Activity {

	private ImageButton backButton;
	TextView titleView;
	TextView contentView;
	TextView bodyView;
	ProgressDialog progressDialog;
	int messageId;

	private void loadMessage() {
		contentView = (TextView) findViewById(R.id.content);
		bodyView = (TextView) findViewById(R.id.body);
		// Lets the body text scroll inside its own TextView.
		bodyView.setMovementMethod(ScrollingMovementMethod.getInstance());
		queryMessage(AppContext.currentUserId, AppContext.currentChatUser, String.valueOf(messageId));
	}

	private void queryMessage(String userId, String userKey, String messageIdText) {
		final ReadSysMessageHandler msgHandler = new ReadSysMessageHandler(this);
		progressDialog = ProgressDialog.show(this, null,"正在查询...", true,
				true);
		final ReadSysMessageRequestThread thread = new ReadSysMessageRequestThread(this, userId, userKey, messageIdText, msgHandler);
		thread.start();
	}

	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.backButton);
		backButton.setOnClickListener(new ReadSysMessageCloseListener(this));
		titleView = (TextView) findViewById(R.id.pagetitle);
		titleView.setText("系统消息");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, or Android throws AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.query_smsdetail);
		messageId = getIntent().getIntExtra("id", 0);
		initTitleBar();
		loadMessage();
	}

}
