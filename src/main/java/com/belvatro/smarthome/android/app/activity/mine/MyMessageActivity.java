/*
 * Reuses the friends screen to list chat conversations: a FriendContactAdapter pairs MyFriends
 * entries with the chat SDK's conversations. onCreate sets a very large page size and hides the
 * scan and add buttons. It turns off pull-to-refresh and load-more, and registers a receiver for
 * the new-message broadcast. refreshEmptyState then either starts the chat service and schedules a
 * timeout message when the SDK is not connected, or reloads conversations right away. Tapping a
 * row opens ChatActivity for that friend, and a long press asks before deleting the local chat
 * history.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.FriendContactAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.chat.ChatService;
import com.belvatro.smarthome.android.app.chat.ChatSessionManager;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public class MyMessageActivity extends MyFriendsActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	IntentFilter filter;
	NewMessageReceiver receiver;
	XListView messageListView;
	FriendContactAdapter conversationAdapter = null;
	/**
	 * Read from the "initchat" extra. It is cleared once the chat service has been started, so the
	 * service is started at most once per activity.
	 */
	boolean initChat = false;
	/**
	 * Receives message -1 three seconds after a connection attempt begins.
	 */
	final Handler timeoutHandler = new MessageRefreshHandler(this);
	/**
	 * Static, so it is shared by every instance. Nothing here sets it back to false, so only the
	 * first requestData call in the process reaches the server.
	 */
	static boolean requested = false;
	// ========================================================================
	// 对ContactAdapter中的会话列表进行排序
	// ========================================================================

	private void sortConversations(List<EMConversation> list) {
		Collections.sort(list, new ConversationComparator(this));
	}

	private void readInitChatFlag() {
		Intent intent = getIntent();
		// Defaults to true when the extra is absent.
		initChat = intent.getBooleanExtra("initchat", true);
	}

	private void initHeader() {

		headerTitle = (HeaderTitleAndBack) findViewById(R.id.headtitle);
		if (headerTitle != null) {
			headerTitle.setTitle("我的消息");
		}
		ImageView image = (ImageView) findViewById(R.id.imgview_head);
		TextView text1 = (TextView) findViewById(R.id.txtview_head);
		TextView text2 = (TextView) findViewById(R.id.txt_msgcount);
		View linear = findViewById(R.id.linear_newmsg);
		// The header row is reused as the system-message entry, with its own click listener.
		linear.setOnClickListener(new SysMessageClickListener(this));
		if (image != null) image.setImageResource(R.drawable.xtxx);
		if (text1 != null) text1.setText("系统消息");
		if (text2 != null) {
			// The unread count for category 8 is clamped at zero.
			int count = BelvatroApplication.getAppState().getUnreadCount(8);
			if (count <= 0) count = 0;
			text2.setText("您有" + count + "条未读消息");
		}
	}

	// ========================================================================
	// DataSource Operation
	// ========================================================================

	@Override
	public List<MyFriends> parseEntities(DaoSession session, Cursor cursor) {
		return Loader.execute(new MyFriendsLoadTask(this, session, cursor));
	}

	@Override
	public void requestData(NetworkAccess access, String page, String pageSize) {
		if (!requested) {
			requested = true;
			// The page and pageSize arguments are ignored. Passing "1" makes the base clear its
			// queue and ID set, and this.pageSize is the 10000 set in onCreate.
			super.requestData(access, "1", String.valueOf(this.pageSize));
		}
	}

	public void deleteChat(String chatId) {
		// 清空本地聊天内容
		try {
		    // Clears the conversation, then deletes it. Any SDK exception is swallowed, and the
		    // empty state is refreshed either way.
		    EMChatManager.getInstance().clearConversation(chatId);
		    EMChatManager.getInstance().deleteConversation(chatId);
		} catch (Exception e) {}
		refreshEmptyState();
	}

	// ========================================================================
	// List View Operation
	// ========================================================================

	@Override
	public void updateAdapter(List<MyFriends> list) {
		try {
			Log.d("Jialin", "onRefreshViews and list = "+(list == null ? 0 : list.size()));
			if (conversationAdapter != null) {
				// With no friends passed in, all friends are loaded through LoadAllFriendsTask so
				// the list still has entries. The conversations are reloaded in both branches.
				if (list == null || list.size() == 0) {
					List<MyFriends> friends = Loader.execute(new LoadAllFriendsTask(this).setContext(this));
					conversationAdapter.setItemsWithExtra(friends, loadConversations());
				} else {
					conversationAdapter.setItemsWithExtra(list, loadConversations());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public EntityAdapter<MyFriends, Object> createAdapter() {
		conversationAdapter = new FriendContactAdapter(this);
		return conversationAdapter;
	}

	// ========================================================================
	// Activity Operation
	// ========================================================================

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		try {
			finish();
		} catch (Exception e) {}
		try {
			// onDestroy unregisters the receiver again. On Android, unregistering a receiver that
			// is no longer registered throws IllegalArgumentException, which both catch blocks
			// swallow.
			unregisterReceiver(receiver);
		} catch (Exception e) {}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate, so the value is in place for anything the base does during
		// its own onCreate.
		pageSize = 10000;
		super.onCreate(savedInstanceState);
		receiver = new NewMessageReceiver(this);
		filter = new IntentFilter(EMChatManager.getInstance()
					.getNewMessageBroadcastAction());
		// The priority orders this receiver among others registered for the same broadcast.
		filter.setPriority(5);
		
		// createListView attaches MyFriendsItemClickListener, and the next line replaces it with
		// this activity's own listener.
		messageListView = createListView();
		if (messageListView != null) {
			messageListView.setOnItemClickListener(this);
			messageListView.setOnItemLongClickListener(this);
			messageListView.setPullRefreshEnable(false);
			messageListView.setPullLoadEnable(false);
		}
		// Both buttons were assigned by initViews during super.onCreate.
		leftButton.setVisibility(View.GONE);
		rightButton.setVisibility(View.GONE);
		
		readInitChatFlag();
		initHeader();
		// refreshEmptyState reads messageListView and initChat, so it comes after createListView and
		// readInitChatFlag.
		refreshEmptyState();
		try {
			registerReceiver(receiver, filter);
		} catch (Exception e) {}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(receiver);
		} catch (Exception e) {}
	}

	// ========================================================================
	// Click Listeners
	// ========================================================================

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// getFriendAt is queried twice with the row id cast to int, and only a non-null friend
		// opens a chat.
		if (conversationAdapter != null
				&& conversationAdapter.getFriendAt((int) id) != null) {
			MyFriends myFriends = conversationAdapter.getFriendAt((int) id);
			Intent intent = new Intent();
			intent.setClass(MyMessageActivity.this, ChatActivity.class);
			// The chat screen receives the friend's numeric ID as a string, plus the nickname.
			intent.putExtra("userId", String.valueOf(myFriends.getID()));
			intent.putExtra("userName", myFriends.getUNickName());
			startActivity(intent);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
								   int position, long id) {
		if (conversationAdapter != null
				&& conversationAdapter.getFriendAt((int) id) != null) {
			MyFriends myFriends = conversationAdapter.getFriendAt((int) id);
			String chatId = myFriends.getChatID();

			// MessageCallback receives the chat id of the pressed friend. Returning true reports
			// the long press as consumed.
			new TwoButtonDialog(MyMessageActivity.this, null,
					String.format("您确认要删除和%s的聊天信息吗？", myFriends.getUNickName()),
					new MessageCallback(this, chatId)).show();
			return true;
		}
		return false;
	}

	// ========================================================================
	// Activity Life Cycle Operation
	// ========================================================================

	@Override
	protected void onResume() {
		super.onResume();
		try {
			TextView text2;
			text2 = (TextView) findViewById(R.id.txt_msgcount);
			if (text2 != null) {
				int count = BelvatroApplication.getAppState().getUnreadCount(8);
				if (count <= 0) count = 0;
				text2.setText("您有" + count + "条未读消息");
			}
		} catch (Exception e) {}
	}

	// ========================================================================
	// 如果还没有登录就尝试去登录环信servers
	// ========================================================================

	void refreshEmptyState() {

		// Sets the empty-list text, then branches on the SDK connection state.
		TextView emptyTextView = (TextView) findViewById(R.id.emptytext1);
		TextView loadingText = (TextView) findViewById(R.id.progress_info5);

		if (emptyTextView != null) {
			emptyTextView.setText("当前没有消息...");
		}

		if (!EMChatManager.getInstance().isConnected()) {
			if(messageListView == null) {
				// messageListView can still be null here when called early, so the chat list is looked
				// up by its own id.
				messageListView = (XListView) findViewById(R.id.my_chat_listview);
			}
			if (messageListView != null) messageListView.setEmptyView(emptyTextView);
			if (loadingText != null) loadingText.setVisibility(View.VISIBLE);
			startChatService();
			// Only one delayed message is posted per call, even if the service was not started
			// because initChat was already false.
			timeoutHandler.sendEmptyMessageDelayed(-1, 3 * 1000);
		} else {
			if (loadingText != null) loadingText.setVisibility(View.GONE);
			refreshConversations();
		}
	}

	// ========================================================================
	// 设置环信登录账号并启动聊天服务
	// ========================================================================

	public void startChatService() {
		if (initChat) {
			try {
				ChatSessionManager mgr = BelvatroApplication.getChatManager();
				if (mgr != null) {
					// The chat login name and password are both derived from
					// AppContext.currentUserId through ChatLoginHelper.
					mgr.setUsername(ChatLoginHelper
									.buildAuthKey(AppContext.currentUserId));
					mgr.setPassword(ChatLoginHelper
									.digestUpper(AppContext.currentUserId));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				Intent intent = new Intent();
				intent.setClass(AppContext.registerLifecycleCallbacks(), ChatService.class);
				intent.setAction("com.belvatro.smarthome.android.intent.service.chat_init");
				startService(intent);
				// Reached only if startService did not throw, so a failed start is tried again on
				// the next call.
				initChat = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	protected void refreshConversations() {
		List<EMConversation> conversations = null;
		try {
			conversations = loadConversations();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If loading failed or no adapter exists yet, the adapter is left unchanged.
		if (conversations == null || conversationAdapter == null) {
			return;
		}
		conversationAdapter.setExtraData(conversations);
	}
	
	/**
	 * Collects every SDK conversation, keeps the ones that belong to the current user, and returns
	 * them sorted by ConversationComparator.
	 */
	private List<EMConversation> loadConversations() {
		Hashtable<String, EMConversation> hashtable = EMChatManager
				.getInstance().getAllConversations();
		List<EMConversation> conversations = new ArrayList<EMConversation>();
		String myself = "";
		// With no uid, myself stays empty, and the match below compares against the empty string.
		if (!TextUtils.isEmpty(getUid())) {
			myself = ChatLoginHelper.buildAuthKey(getUid());
		}
		for (EMConversation conver : hashtable.values()) {
			// A conversation with messages is kept only when its first message was sent from or to
			// this user, compared without case. A conversation with no messages is always kept.
			if (conver.getAllMessages().size() != 0) {
				EMMessage message = conver.getAllMessages().get(0);
				if (message != null) {
					if (myself.equalsIgnoreCase(message.getFrom())
								|| myself.equalsIgnoreCase(message.getTo())){
						conversations.add(conver);
					}
				}
			} else {
				conversations.add(conver);
			}
		}
		sortConversations(conversations);
		return conversations;
	}
}
