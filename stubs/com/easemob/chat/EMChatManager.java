// Stand-in for the Easemob chat SDK (com.easemob.chat.EMChatManager).
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-process chat service. Accounts, conversations and messages of every user live in this process; a message
 * sent to a user goes into that user's conversation and reaches the app as an ordered broadcast once that user
 * is logged in (and the app has called EMChat.setAppInited).
 */
public class EMChatManager {
    public static final int ERROR_INVALID_USER = -1005;
    public static final int ERROR_NOT_LOGGED_IN = -1001;

    private static final EMChatManager instance = new EMChatManager();

    private final EMChatOptions options = new EMChatOptions();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<ConnectionListener>();
    /** password of each user that has logged in once */
    private final Map<String, String> accounts = new HashMap<String, String>();
    /** conversations of each user, keyed by the other user */
    private final Map<String, Hashtable<String, EMConversation>> conversations = new HashMap<String, Hashtable<String, EMConversation>>();
    /** every message a user holds (commands too), by id */
    private final Map<String, Map<String, EMMessage>> messages = new HashMap<String, Map<String, EMMessage>>();
    /** broadcasts for a user that could not go out yet */
    private final Map<String, List<Intent>> pending = new HashMap<String, List<Intent>>();
    private Context context;
    private boolean appInited;
    private String currentUser;

    public static EMChatManager getInstance() {
        return instance;
    }

    synchronized void init(Context context) {
        this.context = context;
    }

    void setAppInited() {
        synchronized (this) {
            appInited = true;
        }
        flush();
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private String action(String kind) {
        return "easemob." + kind + "." + (context == null ? "" : context.getPackageName());
    }

    public String getNewMessageBroadcastAction() {
        return action("newmsg");
    }

    public String getAckMessageBroadcastAction() {
        return action("ackmsg");
    }

    public String getCmdMessageBroadcastAction() {
        return action("cmdmsg");
    }

    public String getIncomingVoiceCallBroadcastAction() {
        return action("incomingvoicecall");
    }

    /** Logs the user in; the first login of a name makes its account with that password. */
    public void login(String user, String password, EMCallBack callback) {
        synchronized (this) {
            // Unlike the Easemob SDK, where a name must be registered on its server before it can
            // log in, any unknown name with a non-empty password logs in here. The password it
            // first used is then the only one accepted for that name for as long as the process
            // lives.
            if (TextUtils.isEmpty(user) || TextUtils.isEmpty(password)) {
                if (callback != null) {
                    callback.onError(ERROR_INVALID_USER, "user name and password are required");
                }
                return;
            }
            String known = accounts.get(user);
            if (known != null && !known.equals(password)) {
                if (callback != null) {
                    callback.onError(ERROR_INVALID_USER, "invalid user name or password");
                }
                return;
            }
            accounts.put(user, password);
            currentUser = user;
        }
        for (ConnectionListener l : connectionListeners) {
            l.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
        flush();
    }

    public void logout() {
        boolean was;
        synchronized (this) {
            was = currentUser != null;
            currentUser = null;
        }
        if (was) {
            for (ConnectionListener l : connectionListeners) {
                l.onDisConnected("logout");
            }
        }
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    private Hashtable<String, EMConversation> conversationsOf(String user) {
        String key = user == null ? "" : user;
        Hashtable<String, EMConversation> map = conversations.get(key);
        if (map == null) {
            map = new Hashtable<String, EMConversation>();
            conversations.put(key, map);
        }
        return map;
    }

    private Map<String, EMMessage> messagesOf(String user) {
        String key = user == null ? "" : user;
        Map<String, EMMessage> map = messages.get(key);
        if (map == null) {
            map = new HashMap<String, EMMessage>();
            messages.put(key, map);
        }
        return map;
    }

    private EMConversation conversation(String owner, String user) {
        Hashtable<String, EMConversation> map = conversationsOf(owner);
        EMConversation conversation = map.get(user);
        if (conversation == null) {
            conversation = new EMConversation(user);
            map.put(user, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversation with the user, made when there is none. */
    public synchronized EMConversation getConversation(String user) {
        return conversation(currentUser, user);
    }

    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        return new Hashtable<String, EMConversation>(conversationsOf(currentUser));
    }

    public synchronized List<EMConversation> getConversationsUnread() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation c : conversationsOf(currentUser).values()) {
            if (c.getUnreadMsgCount() > 0) {
                list.add(c);
            }
        }
        return list;
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation c : conversationsOf(currentUser).values()) {
            count += c.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized EMMessage getMessage(String msgId) {
        return messagesOf(currentUser).get(msgId);
    }

    /** Removes the messages of the conversation and keeps the conversation. */
    public synchronized boolean clearConversation(String user) {
        EMConversation conversation = conversationsOf(currentUser).get(user);
        if (conversation == null) {
            return false;
        }
        for (EMMessage m : conversation.getAllMessages()) {
            messagesOf(currentUser).remove(m.getMsgId());
        }
        conversation.clear();
        return true;
    }

    public synchronized boolean deleteConversation(String user) {
        clearConversation(user);
        return conversationsOf(currentUser).remove(user) != null;
    }

    /** Tells the sender that the logged-in user has read the message. */
    public void ackMessageRead(String from, String msgId) throws EaseMobException {
        synchronized (this) {
            if (currentUser == null) {
                throw new EaseMobException("not logged in");
            }
            EMMessage sent = messagesOf(from).get(msgId);
            if (sent != null) {
                sent.isAcked = true;
            }
            Intent ack = new Intent(getAckMessageBroadcastAction());
            ack.putExtra("msgid", msgId);
            ack.putExtra("from", currentUser);
            queue(from, ack);
        }
        flush();
    }

    /** Sends the message from the logged-in user to its receipt and puts it into the receipt's conversation. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        // Unlike the SDK, which sends over the network in the background, this stub finishes the
        // whole send before it returns. It calls onSuccess or onError on the calling thread and
        // never calls onProgress.
        synchronized (this) {
            if (currentUser == null || TextUtils.isEmpty(message.getTo())) {
                message.status = EMMessage.Status.FAIL;
                if (callback != null) {
                    callback.onError(ERROR_NOT_LOGGED_IN, currentUser == null ? "not logged in" : "no receipt");
                }
                return;
            }
            message.from = currentUser;
            message.direct = EMMessage.Direct.SEND;
            message.msgTime = System.currentTimeMillis();
            message.status = EMMessage.Status.SUCCESS;
            message.progress = 100;
            String to = message.getTo();
            EMMessage received = message.receivedCopy();
            Intent intent;
            if (message.getType() == EMMessage.Type.CMD) {
                messagesOf(currentUser).put(message.getMsgId(), message);
                messagesOf(to).put(received.getMsgId(), received);
                intent = new Intent(getCmdMessageBroadcastAction());
                intent.putExtra("message", received);
            } else {
                conversation(currentUser, to).addMessage(message);
                messagesOf(currentUser).put(message.getMsgId(), message);
                if (to.equals(currentUser)) {
                    received = message;
                } else {
                    conversation(to, currentUser).addMessage(received);
                    messagesOf(to).put(received.getMsgId(), received);
                }
                intent = new Intent(getNewMessageBroadcastAction());
                intent.putExtra("type", received.getType().ordinal());
            }
            intent.putExtra("msgid", received.getMsgId());
            intent.putExtra("from", currentUser);
            queue(to, intent);
        }
        if (callback != null) {
            callback.onSuccess();
        }
        flush();
    }

    private void queue(String user, Intent intent) {
        List<Intent> list = pending.get(user);
        if (list == null) {
            list = new ArrayList<Intent>();
            pending.put(user, list);
        }
        list.add(intent);
    }

    /** Sends the logged-in user's held broadcasts, in order, as ordered broadcasts. */
    private void flush() {
        List<Intent> out;
        Context ctx;
        synchronized (this) {
            if (!appInited || currentUser == null || context == null) {
                return;
            }
            out = pending.remove(currentUser);
            ctx = context;
        }
        if (out != null) {
            deliver(ctx, out.iterator());
        }
    }

    /** Sends the broadcasts one at a time from the main thread, each after the one before has started its receivers. */
    private static void deliver(final Context ctx, final Iterator<Intent> rest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (rest.hasNext()) {
                    Intent intent = rest.next();
                    intent.setPackage(ctx.getPackageName());
                    ctx.sendOrderedBroadcast(intent, null);
                    deliver(ctx, rest);
                }
            }
        });
    }
}
