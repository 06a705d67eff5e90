/*
 * Lists system messages in a pull-to-refresh list and opens a detail screen by message type.
 * onCreate checks the network, then creates the adapter and calls initTitleBar and initContent,
 * which wires the list and starts an async load of the first page. If offline, only a toast is
 * shown and no view is wired. openMessageDetail reads id, type and text from a row view's
 * TextViews and opens the screen for that type. replySysMessage sends a reply on a worker thread,
 * and sortMessages orders a list through MessageDateComparator.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.MessageItem;
import com.belvatro.smarthome.android.app.v2.MyHomePageActivity;
import com.belvatro.smarthome.android.app.v3.ListItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

public class SysMessageActivity extends Activity {

	List<MessageItem> messages = new ArrayList<MessageItem>();

	InputMethodManager inputMethodManager;

	LinearLayout footerView;
	int pageIndex = 1;
	int pageSize;
	TextView titleView;
	ListItemAdapter adapter;

	private ImageButton backButton;
	PullToRefreshListView refreshList;
	private LinearLayout unreadLayout;
	private TextView unreadCountView;

	EditText commentInput;
	Button sendButton;
	ListView listView;
	ProgressBar loadingBar;

	private void initContent() {
		unreadLayout = (LinearLayout) findViewById(R.id.unreadLayout);
		unreadLayout.setOnClickListener(new SysMessageNoOpClickListener(this));

		commentInput = (EditText) findViewById(R.id.commentInput);
		sendButton = (Button) findViewById(R.id.sendButton);
		sendButton.setOnClickListener(new CommentSubmitClickListener(this));

		unreadCountView = (TextView) findViewById(R.id.unreadCount);
		// The count comes from the app state's getUnreadCount with argument 8 and is read once,
		// when the screen is built.
		unreadCountView.setText("\u60a8\u6709"
				+ BelvatroApplication.getAppState().getUnreadCount(8) + "\u6761\u672a\u8bfb\u6d88\u606f");

		loadingBar = (ProgressBar) findViewById(R.id.progressLoading);
		refreshList = (PullToRefreshListView) findViewById(R.id.list);
		listView = refreshList.getRefreshableView();
		// adapter must exist before this call; onCreate creates it before calling initContent.
		refreshList.setAdapter(adapter);

		// messages is empty on a fresh create, so this jump to the end only takes effect if the
		// list was filled earlier.
		if (messages.size() > 0) {
			listView.setSelection(messages.size());
		}

		listView.setDividerHeight(2);
		// The progress bar is shown before the page load task starts. The task is built with 0 and
		// true and is executed with an empty string array.
		loadingBar.setVisibility(View.VISIBLE);
		new SysMessagePageLoadTask(SysMessageActivity.this, 0, true).execute(new String[0]);

		footerView = (LinearLayout) ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.item_listview_footer, null, false);
		refreshList.setOnRefreshListener(new PullUpRefreshListener(this));
		refreshList.setOnItemClickListener(new SysMessageItemClickListener(this));
	}

	void openMessageDetail(View view) {
		Intent intent = new Intent();

		// The row's send_time view carries the item id and message_url carries the type string;
		// both are looked up by view id in the given row.
		TextView newid = (TextView) view.findViewById(R.id.send_time);// 拿到对应新闻的id
		System.out.println("\u65b0\u95fb\u7684id\u662f\uff1a" + newid.getText().toString().trim());

		TextView newtype_str = (TextView) view.findViewById(R.id.message_url);// 拿到对应新闻的type
		// parseInt sits outside the try below, so a non-numeric id throws NumberFormatException
		// out of this method instead of being caught and printed.
		int newid_int = Integer.parseInt(newid.getText().toString());

		System.out.println("\u65b0\u95fb\u7684id\u662f" + newid_int);

		String newtype_tip = newtype_str.getText().toString();

		String msgContent = ((TextView) view.findViewById(R.id.message_content))
				.getText().toString();
		try {
			// biz matches only in lower case. FriendsReq, Certify and nofify match in any case.
			// art, event and share match all-lower or a leading capital. Any other type does
			// nothing.
			if (newtype_tip.equals("biz") || newtype_tip == "biz") {
				// biz and art both pass the id under the blogId extra; event uses eventHuoDongID
				// and share uses shareID, so each target receives a different key.
				intent.setClass(SysMessageActivity.this,
						BizDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", newid_int);
				intent.putExtras(bundle);
				startActivity(intent);

			} else if (newtype_tip.equals("art") || newtype_tip.equals("Art")) {
				intent.setClass(SysMessageActivity.this,
						NewsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", newid_int);

				intent.putExtras(bundle);
				startActivity(intent);
			} else if (newtype_tip.toLowerCase().equals(
					"FriendsReq".toLowerCase())
					|| newtype_tip == "FriendsReq") { // 如果类型是添加好友
				// 定向到好友列表页面
				UIHandler.startMyFriends(SysMessageActivity.this);

			} else if (newtype_tip.toLowerCase().equals(
					"Certify".toLowerCase())
					|| newtype_tip == "Certify") { // 如果类型是实名认证
				// 定向到实名认证页面
				if (msgContent.contains("\u65e0\u6cd5\u901a\u8fc7\u5b9e\u540d\u8ba4\u8bc1")) {
					// Opens the re-application screen only when the message text contains the
					// fixed phrase above; other Certify messages do nothing.
					intent.setClass(SysMessageActivity.this,
							ApplyApprove_Re_Activity.class);
					startActivity(intent);
				}

			} else if (newtype_tip.toLowerCase().equals(
					"nofify".toLowerCase())
					|| newtype_tip == "nofify") { // 个人主页待办事宜
				// This branch has its own try, so a failure to start MyHomePageActivity is printed
				// here and not by the outer catch.
				Intent homePageIntent = new Intent();
				try {
					homePageIntent.setClass(SysMessageActivity.this,
							MyHomePageActivity.class);
					startActivity(homePageIntent);

				} catch (Exception e) {

					e.printStackTrace();
				}

			} else if (newtype_tip.equals("event") || newtype_tip == "event"
					|| newtype_tip.equals("Event") || newtype_tip == "Event") { // 点击活动通知
				// 定向到活动页面
				intent.setClass(SysMessageActivity.this,
						EventDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("eventHuoDongID", newid_int);
				intent.putExtras(bundle);
				startActivity(intent);

			} else if (newtype_tip.equals("Share") || newtype_tip == "Share"
					|| newtype_tip.equals("share") || newtype_tip == "share") { // 点击拼单通知
				// 定向到拼单页
				intent.setClass(SysMessageActivity.this,
						ShareDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("shareID", newid_int);
				intent.putExtras(bundle);
				startActivity(intent);

			}
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	void sortMessages(List<MessageItem> messageList) {
		// Sorts the given list in place, in whatever order MessageDateComparator defines; the
		// activity is passed to the comparator.
		Collections.sort(messageList, new MessageDateComparator(this));
	}

	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new SysMessageFinishClickListener(this));

		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("\u7cfb\u7edf\u6d88\u606f");
	}

	/**
	 * Starts the request thread; its result goes to SysMessageReplyResultHandler, which also receives
	 * content.
	 */
	public void replySysMessage(String userId, String userName,
			String content) {
		// Each call builds its own handler and thread; earlier sends are not cancelled.
		SysMessageReplyResultHandler mHandler = new SysMessageReplyResultHandler(
				SysMessageActivity.this, content);
		SysMessageRequestThread replyThread = new SysMessageRequestThread(
				SysMessageActivity.this, userId, userName, content, mHandler);

		replyThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sys_message);

		// Offline, the title bar, list and listeners are left unset, so nothing on this screen is
		// wired until onCreate runs again online.
		if (!HttpUtils.isNetworkAvailable(SysMessageActivity.this
				.getApplicationContext())) {
			Toast.makeText(SysMessageActivity.this,
					getString(R.string.prompt_network), Toast.LENGTH_LONG)
					.show();
		} else {

			adapter = new ListItemAdapter(SysMessageActivity.this);
			inputMethodManager = (InputMethodManager) this
					.getSystemService(INPUT_METHOD_SERVICE);

			// initTitleBar runs before initContent, and initContent needs the adapter created
			// above.
			initTitleBar();
			initContent();
		}
	}

}
