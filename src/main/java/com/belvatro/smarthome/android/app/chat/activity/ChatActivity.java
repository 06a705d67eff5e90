/*
 * onCreate resolves the friend's chat id, opens that conversation and clears its unread count. It
 * then binds a ChatMessageAdapter and registers a ChatMessageReceiver, which onDestroy
 * unregisters. Sending only adds a new message to the conversation and redraws, because the
 * adapter sends messages still in CREATE as their rows are drawn. A long-pressed row's copy or
 * delete returns through onActivityResult.
 */
package com.belvatro.smarthome.android.app.chat.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.chat.adapter.ChatMessageAdapter;

/**
 * 聊天: the one-to-one chat with a friend (extras userId, userName). It shows the conversation,
 * sends text, and marks the friend's messages read while it is open.
 */
public class ChatActivity extends Activity {
	/**
	 * Only results carrying this request code are handled in onActivityResult; every other request
	 * code is ignored.
	 */
	static final int REQUEST_CODE_CONTEXT_MENU = 3;

	/**
	 * ChatMessageReceiver compares each new message's "from" with this id to decide whether the
	 * message belongs to this chat.
	 */
	String toChatUsername;
	EMConversation conversation;
	ChatMessageAdapter adapter;
	ListView listView;
	EditText messageInput;
	ChatMessageReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_chat);
		// The friend's chat id is looked up by uid, as the chat login builds it.
		toChatUsername = ChatLoginHelper.fetchProfile(getIntent().getStringExtra("userId")).getChatId();
		((TextView) findViewById(R.id.title_textview)).setText(getIntent().getStringExtra("userName"));
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		// Opening the chat counts as reading it, so the unread badge of this conversation drops to
		// zero.
		conversation.resetUnreadMsgCount();
		adapter = new ChatMessageAdapter(this, toChatUsername);
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		// The adapter lists the oldest message first, so count − 1 scrolls to the newest row.
		listView.setSelection(adapter.getCount() - 1);
		messageInput = (EditText) findViewById(R.id.et_sendmessage);
		receiver = new ChatMessageReceiver(this);
		IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		// Ahead of the conversation list (5) and the chat service (3).
		filter.setPriority(6);
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		// Unregistering here stops the receiver from touching this activity's views after it is
		// gone.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	/** The send button: the typed text goes to the friend. */
	public void send(View view) {
		// Trimming makes input of only spaces count as empty, so nothing is sent.
		String content = messageInput.getText().toString().trim();
		if (content.length() == 0) {
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody(content));
		message.setReceipt(toChatUsername);
		// The message only joins the conversation here; showMessages makes the adapter draw its
		// row, and drawing starts the send.
		conversation.addMessage(message);
		messageInput.setText("");
		showMessages();
	}

	public void back(View view) {
		finish();
	}

	void showMessages() {
		adapter.refresh();
		listView.setSelection(adapter.getCount() - 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dismissing the menu by a touch finishes it without a result, so data is null and nothing
		// happens.
		if (requestCode != REQUEST_CODE_CONTEXT_MENU || data == null) {
			return;
		}
		// The position comes back inside the menu's own starting intent, which copy and delete
		// return unchanged.
		EMMessage message = adapter.getItem(data.getIntExtra("position", -1));
		if (resultCode == ContextMenu.RESULT_CODE_COPY) {
			((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(((TextMessageBody) message.getBody()).getMessage());
		} else if (resultCode == ContextMenu.RESULT_CODE_DELETE) {
			// Removes the message by its id, then redraws so the row disappears.
			conversation.removeMessage(message.getMsgId());
			showMessages();
		}
	}
}
