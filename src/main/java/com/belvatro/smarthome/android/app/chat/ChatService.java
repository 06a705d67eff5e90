/*
 * Handles chat login and logout through the WorkService message handler. handleIntent turns three
 * intent actions into handler messages, and handleMessage sends login messages to ensureHandler
 * and logout messages to resetLoginState. Init messages fall through with no effect. A login
 * attempted without network re-queues itself every 3 seconds, and the static loggedIn and
 * currentUser values are shared by every instance.
 */
package com.belvatro.smarthome.android.app.chat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.util.Log;

import com.easemob.chat.EMChatManager;
import com.belvatro.smarthome.android.app.chat.utils.NetUtils;
import com.belvatro.smarthome.android.app.concurrence.WorkService;

/**
 * chat登录服务, 处理环信登录相关逻辑
 *
 */
public class ChatService extends WorkService {

    /**
     * Three distinct message codes derived from getMask(), offset by 1, 2 and 3.
     */
    private final int loginWhat = getMask() + 1;
    private final int logoutWhat = getMask() + 2;
    private final int initWhat = getMask() + 3;

    private ChatServiceCmdMessageReceiver cmdMessageReceiver;

    private BroadcastReceiver ackMessageReceiver;

    public final boolean started = false;
    public final boolean stopping = false;


    ChatSessionManager connection = null;

    /**
     * Static, so the login state outlives a single service instance. resetLoginState clears it on
     * logout and on destroy.
     */
    static boolean loggedIn = false;
    static String currentUser = "";

    boolean busy = false;

    public ChatService() {
        this.cmdMessageReceiver = new ChatServiceCmdMessageReceiver(this);
        this.ackMessageReceiver = new ChatServiceACKMessageReceiver(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(cmdMessageReceiver, new IntentFilter(EMChatManager.getInstance().getCmdMessageBroadcastAction()));
        registerReceiver(ackMessageReceiver, new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction()));
    }

    protected void ensureHandler() {
        // 没有网络时稍后重试登录
        if (!NetUtils.hasNetwork(this)) {
            Message msg = new Message();
            msg.what = this.loginWhat;
            // The delayed message comes back through handleMessage into this method, so retries
            // repeat every 3000 ms until a network appears or handleIntent removes the pending
            // login.
            this.sendDelayed(msg, 3000L);
            return;
        }

        ChatUserData info = ChatLoginHelper.buildLoginInfo();
        final String authKey = info.getChatId();
        // The user name supplies the auth key and the uid supplies the password digest, so both
        // AppContext values must be set before logging in.
        final String digest = ChatLoginHelper.digestUpper(info.getUid());
        final String userImage = info.getImg();

        // A user mismatch is only logged, and the login below still proceeds with the new user.
        if ( loggedIn && !info.uid.equals(currentUser)) {
            Log.e("Ruiwen", "re login by other user");
        }

        EMChatManager.getInstance().login(authKey, digest, new LoginCallback(
                this, info, authKey, digest, userImage));
    }

    @Override
    protected void handleIntent(Intent intent) {
        String action = intent.getAction();
        if ("com.belvatro.smarthome.android.intent.service.chat_login".equals(action)) {
            // Clearing pending login and logout messages first lets only the newest request run;
            // for example, a logout cancels a queued 3-second login retry.
            this.getHandler().removeMessages(this.loginWhat);
            this.getHandler().removeMessages(this.logoutWhat);
            Message msg = new Message();
            msg.what = this.loginWhat;
            this.send(msg);
        } else if ("com.belvatro.smarthome.android.intent.service.chat_logout".equals(action)) {
            this.getHandler().removeMessages(this.loginWhat);
            this.getHandler().removeMessages(this.logoutWhat);
            Message msg = new Message();
            msg.what = this.logoutWhat;
            this.send(msg);
        } else if ("com.belvatro.smarthome.android.intent.service.chat_init".equals(action)) {
            this.getHandler().removeMessages(this.loginWhat);
            this.getHandler().removeMessages(this.logoutWhat);
            Message msg = new Message();
            msg.what = this.initWhat;
            this.send(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Each cleanup step has its own try block so a failure does not skip the rest, and
        // super.onDestroy runs last.
        try {
            if (connection != null) {
                this.connection.logout();
            }
        } catch (Exception e) {

        }
        try {
            this.resetLoginState();
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(cmdMessageReceiver);
            // Both unregisters share one try block, so if the first throws, the ack receiver stays
            // registered.
            unregisterReceiver(ackMessageReceiver);
        } catch (Exception e) {

        }
        super.onDestroy();
    }


    @Override
    protected boolean handleMessage(Message msg) {
        if (msg.what == this.loginWhat) {
            this.ensureHandler();
        } else if (msg.what == this.logoutWhat) {
            this.resetLoginState();
        } else {
            int what = msg.what;
        }
        return false;
    }

    protected void resetLoginState() {
        loggedIn = false;
        currentUser = "";
    }
}
