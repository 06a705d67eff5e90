/*
 * Runs in the background as an Android service that starts the chat SDK and keeps its broadcast
 * receivers and connection listener registered while the service lives. onCreate loosens the
 * StrictMode thread policy, then initEMChat sets up the SDK, its notification options and the
 * voice-call receiver, and then registerReceivers attaches the new-message, ack and command
 * receivers. The receiver and listener fields are shared by these methods and onDestroy, so each
 * can swap out or release the instance the others made. onDestroy undoes every registration, logs
 * out of chat and closes the chat database.
 */
package com.belvatro.smarthome.android.app.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.receiver.VoiceCallReceiver;
import com.belvatro.smarthome.android.app.chat.utils.ChatPreferences;

public class ChatDaemonService extends Service {

    private NewMessageReceiver newMessageReceiver;

    private ChatDaemonServiceCmdMessageReceiver cmdMessageReceiver;

    private BroadcastReceiver ackMessageReceiver;

    private BroadcastReceiver voiceCallReceiver;

    private ConnectionStateListener connectionStateListener;

    public final boolean started = false;
    public final boolean stopping = false;

    public ChatDaemonService() {
        // These receivers are not registered yet; registerReceivers tries to unregister them,
        // swallows the error that this raises, and registers new instances in their place.
        this.cmdMessageReceiver = new ChatDaemonServiceCmdMessageReceiver(this);
        this.ackMessageReceiver = new ChatDaemonServiceACKMessageReceiver(this);
    }

    private void initEMChat() {
        // init all sdk modules
		EMChat.getInstance().init(this);
		EMChat.getInstance().setDebugMode(true);
		Log.d("EMChat Demo", "initialize EMChat SDK");

		EMChatOptions options = EMChatManager.getInstance().getChatOptions();
        options.setUseRoster(true);
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);

        // Picks one alert style: voice and pop both on gives sound and vibrate from
        // ChatPreferences; voice alone gives sound only; otherwise vibration follows the vibrate
        // preference.
        if(AppContext.registerLifecycleCallbacks().isVoiceEnabled()&& AppContext.registerLifecycleCallbacks().isPopEnabled())
        {
            options.setNotifyBySoundAndVibrate(ChatPreferences.getInstance(this).isNotifyBySoundAndVibrate());
        }
        else if(AppContext.registerLifecycleCallbacks().isVoiceEnabled()){
            // Inside this branch isVoiceEnabled is already known to be true, so sound notification
            // is always switched on here.
            options.setNoticeBySound(AppContext.registerLifecycleCallbacks().isVoiceEnabled());
        }
        else {
            options.setNoticedByVibrate(ChatPreferences.getInstance(this).isVibrateEnabled());
        }

        options.setUseSpeaker(ChatPreferences.getInstance(this).isSpeakerEnabled());
		//设置notification点击listener
		options.setOnNotificationClickListener(new ChatNotificationClickListener(this));

		//注册一个监听连接状态的listener
        connectionStateListener = new ConnectionStateListener(this);
        // registerReceivers later removes this listener and adds a fresh one, so only one
        // connection listener stays attached after onCreate.
        EMChatManager.getInstance().addConnectionListener(connectionStateListener);


		options.setNotifyText(new MessageNotifyTexts(this));  // 新消息提示

		//注册语音电话接收的广播
		IntentFilter callFilter = new IntentFilter(EMChatManager.getInstance().getIncomingVoiceCallBroadcastAction());
		voiceCallReceiver = new VoiceCallReceiver();
		// Unlike the other receivers, the voice-call receiver is registered only here, once per
		// service creation, and is released in onDestroy.
		registerReceiver(voiceCallReceiver, callFilter);
    }


    /**
     * set the message receiver
     */
    private synchronized void registerReceivers() {
        // Synchronized so that concurrent calls cannot interleave. Each receiver is unregistered
        // before a new one is made, so repeated calls do not leave two receivers on the same
        // action. Failures from unregistering are ignored.
        if(newMessageReceiver != null) {
            try {
                unregisterReceiver(newMessageReceiver);
                newMessageReceiver = null;
            } catch (Exception e) {
                //do nothing
            }
        }

        newMessageReceiver = new NewMessageReceiver(this);
        IntentFilter intentFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // Priority orders delivery of ordered broadcasts, and receivers with higher values run
        // first. The ack filter uses the same value, and the command filter keeps the default.
        intentFilter.setPriority(3);
        registerReceiver(newMessageReceiver, intentFilter);
        if(ackMessageReceiver != null) {
            try {
                unregisterReceiver(ackMessageReceiver);
                ackMessageReceiver = null;
            } catch (Exception e) {
                //do nothing
            }
        }

        IntentFilter ackMessageIntentFilter = new IntentFilter(EMChatManager.getInstance()
                .getAckMessageBroadcastAction());
        ackMessageIntentFilter.setPriority(3);
        ackMessageReceiver = new ChatDaemonServiceACKMessageReceiver(this);
        registerReceiver(ackMessageReceiver, ackMessageIntentFilter);

        //注册一个监听连接状态的listener
        if(connectionStateListener != null) {
            EMChatManager.getInstance().removeConnectionListener(connectionStateListener);
        }
        connectionStateListener = new ConnectionStateListener(this);
        EMChatManager.getInstance().addConnectionListener(connectionStateListener);

        if(cmdMessageReceiver != null) {
            try {
                unregisterReceiver(cmdMessageReceiver);
                cmdMessageReceiver = null;
            } catch (Exception e) {
                //do nothing
            }
        }
        IntentFilter cmdMessageIntentFilter = new IntentFilter(EMChatManager.getInstance()
                .getCmdMessageBroadcastAction());
        cmdMessageReceiver = new ChatDaemonServiceCmdMessageReceiver(this);
        registerReceiver(cmdMessageReceiver, cmdMessageIntentFilter);
        Log.d("Ruiwen", "Chat module inited...");
        // Called last, after every receiver and listener has been registered.
        EMChat.getInstance().setAppInited();
    }

    /**
     * 显示Notification（状态栏通知）
     */
    protected void showNotification(String text)
    {
        // The activity intent carries the extra "groupMessage". FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing MyMessageActivity to the front instead of stacking a new one.
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);

        // 设置Intent
        Intent intent;
        intent = new Intent(this, MyMessageActivity.class);
        intent.putExtra("groupMessage", "groupMessage");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this,MyMessageActivity.class);
        // Request code 0 and flags 0 make every call match the same PendingIntent, so the first
        // one built is the one reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        Notification n = new Notification(R.drawable.push, text, System.currentTimeMillis());
        n.setLatestEventInfo(this, "有好友发来消息", text, pendingIntent);
        // Sound when voice is enabled, otherwise only the notification light, so the device never
        // vibrates here.
        if(AppContext.registerLifecycleCallbacks().isVoiceEnabled())
        {
            n.defaults = Notification.DEFAULT_SOUND;
        }
        else {
            n.defaults = Notification.DEFAULT_LIGHTS;
        }

        n.flags |= Notification.FLAG_AUTO_CANCEL;    //FLAG_AUTO_CANCEL  这个参数是表示当通知被点击時，在状态栏上自动删除通知本身
        // The notify id is a fixed resource value, so each new message replaces the previous
        // notification instead of adding another.
        mNotificationManager.notify(R.string.message_create_chat_fail, n);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null refuses any bind request.
        return null;
    }

    @Override
    public void onCreate() {
        // On API levels above GINGERBREAD, permitAll stops StrictMode from penalising disk and
        // network work on the main thread. It must run before initEMChat, which does that work
        // from onCreate.
        if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.GINGERBREAD){
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        super.onCreate();
        Log.d("Ruiwen", "chat daemon service starting");
        // The SDK is initialised first because registerReceivers reads its broadcast actions and
        // ends with setAppInited.
        this.initEMChat();
        this.registerReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each unregister has its own try block, so one receiver that is already gone does not
        // stop the rest from being released.
        try {
            unregisterReceiver(newMessageReceiver);
            newMessageReceiver = null;
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(ackMessageReceiver);
            ackMessageReceiver = null;
        } catch (Exception e) {
        }

        try {
            unregisterReceiver(cmdMessageReceiver);
            cmdMessageReceiver = null;
        } catch (Exception e) {
        }

        try {
            unregisterReceiver(voiceCallReceiver);
            voiceCallReceiver = null;
        } catch (Exception e) {
        }

        if(connectionStateListener != null) {
            EMChatManager.getInstance().removeConnectionListener(connectionStateListener);
            connectionStateListener = null;
        }

        // 断开连接
        try{
            // Logout and closing the database share one try block, so if logout throws, the
            // database is left open.
            EMChatManager.getInstance().logout();
            com.belvatro.smarthome.android.app.chat.db.ChatDbHelper.getInstance(this).closeDb();
        } catch (Exception e) {
        }

        Log.d("Ruiwen", "chat daemon service stoping");
    }

}
