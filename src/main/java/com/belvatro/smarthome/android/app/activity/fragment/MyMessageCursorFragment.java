package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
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
import com.belvatro.smarthome.android.app.ui.SysMessageActivity;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import org.holoeverywhere.LayoutInflater;

/**
 * Reuses the friend list machinery but shows friends together with chat conversations from
 * EMChatManager. The header shows the unread message count.
 */
public class MyMessageCursorFragment extends MyFriendCursorFragment {
    static boolean loaded = false;
    TextView unreadCountView;
    View sysMessageView;
    NewMessageReceiver newMessageReceiver;
    IntentFilter newMessageFilter;
    FriendContactAdapter messageAdapter = null;
    boolean initChat = false;
    final Handler retryHandler = new MessageRefreshHandler(this);
    BroadcastReceiver friendActionReceiver = new FriendActionReceiver(this);

    private void updateUnreadCount(int unread) {
        // Adds unread to the count already stored under 31 instead of replacing it.
        BelvatroApplication.getAppState().setLocalCount(31,
                BelvatroApplication.getAppState().getLocalCount(31) + unread);
        BelvatroApplication.getAppState().refreshNoticeCounts();
        BelvatroApplication.getAppState().bindTabNotice(this.getActivity(), R.id.iot_Main_message_other_v,
                34);
        BelvatroApplication.getAppState().refreshNoticeCounts();
        BelvatroApplication.getAppState().bindTabNotice(this.getActivity(), R.id.npc_children_list, 30);

    }

    private void sortConversations(List<EMConversation> conversations) {
        Collections.sort(conversations, new ConversationTimeComparator(this));
    }

    private void onInitData() {
    }

    /**
     * get initChatFlag flag, the flag indicate whether we should connect to easemob server
     */
    private void readInitChatFlag() {
        // When the extra is absent, the chat service is started.
        initChat = getActivity().getIntent().getBooleanExtra("initchat", true);
    }

    private List<EMConversation> loadConversations() {
        Hashtable<String, EMConversation> allConversations = EMChatManager.getInstance()
                .getAllConversations();
        List<EMConversation> convs = new ArrayList<EMConversation>();
        String authKey = "";
        if (!TextUtils.isEmpty(getAppToken())) {
            authKey = ChatLoginHelper.buildAuthKey(getAppToken());
        }
        for (EMConversation conversation : allConversations.values()) {
            // Conversations with no messages are always kept. Others are kept only if the first
            // message in their list was sent from or to the current user's auth key.
            if (conversation.getAllMessages().size() != 0) {
                EMMessage lastMessage = conversation.getAllMessages().get(0);
                if (lastMessage != null &&
                        // need auth user related message
                        (authKey.equalsIgnoreCase(lastMessage.getFrom())
                        || authKey.equalsIgnoreCase(lastMessage.getTo()))) {
                    convs.add(conversation);
                }
            } else {
                convs.add(conversation);
            }
        }
        // The list is sorted with ConversationTimeComparator before it is returned.
        sortConversations(convs);
        return convs;

    }

    private void refreshUnreadCount() {

        try {
            int count = EMChatManager.getInstance().getUnreadMsgsCount();
            updateUnreadCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<MyFriends> readEntities(DaoSession session, Cursor c) {
        return Loader.execute(new FriendListLoadTask(this, session, c));
    }

    void initFragment(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newMessageReceiver = new NewMessageReceiver(this);
        newMessageFilter = new IntentFilter(EMChatManager.getInstance()
                .getNewMessageBroadcastAction());
        // The priority only affects ordering among receivers of an ordered broadcast.
        newMessageFilter.setPriority(5);
        readInitChatFlag();
        onInitData();
        // Must run after readInitChatFlag, because initChatService checks initChat.
        checkChatConnection();
    }

    @Override
    protected boolean isFastScrollEnabled() {
        return false;
    }

    @Override
    protected void initHeaderViews(View contentView) {
        unreadCountView = (TextView) contentView.findViewById(R.id.my_friend_unread);
        sysMessageView = contentView.findViewById(R.id.my_friend_system_message);

        sysMessageView.setOnClickListener(new ActivityJumpListener(this, 8, SysMessageActivity.class, null));
    }

    @Override
    public void refreshViews(List<MyFriends> list) {

        try {
            Log.d("Ruiwen", "onRefreshViews and list = " + list.size());
            if (messageAdapter == null) {
                return;
            }
            // A null or empty list falls back to every friend loaded by LoadAllFriendsTask.
            if (list == null || list.size() == 0) {
                LoadAllFriendsTask task = (LoadAllFriendsTask) new LoadAllFriendsTask(this).setContext(getActivity());
                List<MyFriends> entities = Loader.execute(task);
                // Friends and conversations are replaced together so the adapter never pairs new
                // friends with old conversations.
                messageAdapter.setItemsWithExtra(entities, loadConversations());
            } else
                messageAdapter.setItemsWithExtra(list, loadConversations());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public EntityAdapter<MyFriends, Object> createAdapter() {

        messageAdapter = new FriendContactAdapter(this.getActivity());
        return messageAdapter;
    }

    @Override
    protected void updateHeader() {
        // update chat message count
        if (this.unreadCountView != null) {
            int value = BelvatroApplication.getAppState().getUnreadCount(8);
            // Negative counts are shown as 0.
            unreadCountView.setText("您有" + (value > 0 ? value : 0) + "条未读消息");
        }
        refreshUnreadCount();
    }

    @Override
    protected View createHeaderView() {
        View contentView = LayoutInflater.inflate(getActivity(), R.layout.fragment_my_friend_init);
        initHeaderViews(contentView);
        return contentView;
    }

    // we need a init service to setup the chat login

    void checkChatConnection() {
        if (!EMChatManager.getInstance().isConnected()) {
            initChatService();
            // Not connected: starts the chat service and sends message -1 to retryHandler after 3
            // seconds.
            retryHandler.sendEmptyMessageDelayed(-1, 3000L);
        } else {
            refreshConversations();
        }
    }

    public void initChatService() {
        // if we should init chat service
        if (initChat) {
            try {
                ChatSessionManager manager = BelvatroApplication.getChatManager();
                if (manager != null) {
                    manager.setUsername(ChatLoginHelper.buildAuthKey(AppContext.currentUserId));
                    manager.setPassword(ChatLoginHelper.digestUpper(AppContext.currentUserId));
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            try {
                Intent intent = new Intent();
                intent.setClass(AppContext.registerLifecycleCallbacks(), ChatService.class);
                intent.setAction("com.belvatro.smarthome.android.intent.service.chat_init");

                this.getActivity().startService(intent);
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
        // Conversations are passed on only when both they and the adapter exist. The unread count
        // is refreshed either way.
        if (conversations != null && messageAdapter != null) {
            messageAdapter.setExtraData((Object) conversations);
        }
        refreshUnreadCount();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragment(savedInstanceState);
        try {
            // Registered on the activity, not through LocalBroadcastManager. A failure here is
            // ignored, and onDestroy ignores a failed unregister in the same way.
            this.getActivity().registerReceiver(newMessageReceiver, newMessageFilter);
        } catch (Exception e1) {

        }
        try {
            IntentFilter intentFilter = new IntentFilter("com.android.belvatro.iot.friend");
            intentFilter.addAction("iot.easemob.chat");
            LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(friendActionReceiver,
                    intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            this.getActivity().unregisterReceiver(newMessageReceiver);
        } catch (Exception e1) {

        }

        try {
            LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(friendActionReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
        View data = view.findViewById(R.id.tv_unread_num);
        // A friend tagged on the row's conversation layout takes precedence over the adapter
        // lookup below.
        if (data != null && (MyFriends) data.getTag() != null) {
            MyFriends f = (MyFriends) data.getTag();
            if (f != null) {
                // create intent to jump to secondary page
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChatActivity.class);
                intent.putExtra("userId", String.valueOf(f.getID()));// UserId
                intent.putExtra("userName", f.getUNickName());
                startActivity(intent);
                return;
            }
        }
        if (messageAdapter == null) {
            return;
        }
        // The friend is looked up by row id, not by list position.
        if (messageAdapter.getFriendAt((int) arg3) == null) {
            return;
        }
        // retrieve the friend to chat with
        MyFriends f = messageAdapter.getFriendAt((int) arg3);
        // create intent to jump to secondary page
        Intent intent = new Intent();
        intent.setClass(getActivity(), ChatActivity.class);
        intent.putExtra("userId", String.valueOf(f.getID()));// UserId
        intent.putExtra("userName", f.getUNickName());
        startActivity(intent);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View view, int arg2, long id) {
        // Uses the same row-id lookup as onItemClick. The press is consumed even when no friend is
        // found.
        if (messageAdapter != null && messageAdapter.getFriendAt((int) id) != null) {
            // long click asks to delete the chat history with this friend
            MyFriends f = messageAdapter.getFriendAt((int) id);
            // Only the chat id is captured for the confirmation callback, not the friend object.
            final String chatId = f.getChatID();

            new TwoButtonDialog(getActivity(), null, String.format("您确认要删除和%s的聊天信息吗？",
                    f.getUNickName()), new ConfirmCallbackListener(this, chatId)).show();
        }

        return true;
    }

    public void deleteConversation(String chatId) {

        try {
            // The conversation is cleared and then deleted. Failures are ignored so the connection
            // check below always runs.
            EMChatManager.getInstance().clearConversation(chatId);
            EMChatManager.getInstance().deleteConversation(chatId);
        } catch (Exception e) {
        }
        // If connected, the conversations are reloaded at once; otherwise the chat service is
        // started first.
        checkChatConnection();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void setExtraDataFromNetwork(GetMyFriendsListResult body) {
        // The network result is converted and then merged into the friend cache through
        // onEntitiesLoaded.
        List<MyFriends> friends = Loader.execute(new MessageFriendsResultTask(this, body));
        this.onEntitiesLoaded(friends);

        // Sends the view refresh only after the cache has been updated.
        this.exitQueryMode();
    }
}
