/*
 * Runs several chat users in one process by logging each in turn through loginChat. loginChat sets
 * AppContext's current user, creates ChatService from the start intent the app issued, and waits
 * until the service reports that user. Messages are sent by building a ChatActivity, typing,
 * pressing send and tearing it down. The receiving side is checked through EMChatManager
 * conversations, posted notifications and the screens' list adapters. Because the chat service
 * works on its own thread, checks go through await, which alternates short sleeps with running the
 * main looper.
 */
package com.belvatro.smarthome.android.app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.TabsTestSupport;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.TextMessageBody;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowDialog;

/** J100 chat on the in-process chat stand-in: two users of one process, as the app logs each in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ChatTest {
    @Before
    public void startChat() {
        // The server is started and stopped around every test, because several tests create users
        // and friendships on it.
        TabsTestSupport.startServer();
        // the daemon AppContext starts: it registers the chat receivers
        Robolectric.buildService(ChatDaemonService.class).create();
    }

    @After
    public void stop() {
        // Ending the chat session after each test keeps one test's logged-in user out of the next.
        EMChatManager.getInstance().logout();
        TabsTestSupport.stopServer();
    }

    /** J100: a text sent in one user's chat arrives unread in the other's conversation; opening the chat shows it, read. */
    @Test
    public void j100_textArrivesInTheOtherUsersConversation() throws Exception {
        loginChat("1001", "ukey-1001");
        // chatWith puts the peer's id and display name in the "userId" and "userName" extras.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, chatWith("1002", "Bo")).setup();
        ((EditText) chat.get().findViewById(R.id.et_sendmessage)).setText("你好");
        chat.get().findViewById(R.id.btn_send).performClick();
        // Runs queued main-thread work so the send is handled before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle();
        // The chat is closed before switching users, because an open chat marks its friend's
        // messages read, as openChatReadsOnlyItsFriendsMessages checks.
        chat.pause().stop().destroy();

        loginChat("1002", "ukey-1002");
        // Conversations are looked up by the key ChatLoginHelper.buildAuthKey builds from the user
        // id, not by the raw id.
        EMConversation conversation = EMChatManager.getInstance().getConversation(ChatLoginHelper.buildAuthKey("1001"));
        assertEquals(1, conversation.getUnreadMsgCount());
        assertEquals("你好", ((TextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // Exactly one notification is expected for the arrival; await is needed because delivery
        // happens off the main thread.
        await(() -> notifications() == 1);

        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, chatWith("1001", "An")).setup().get();
        // Opening the chat with 1001 is enough to mark the message read, taking the unread count
        // from 1 to 0, and the list shows that one message.
        assertEquals(0, conversation.getUnreadMsgCount());
        assertEquals(1, ((ListView) reply.findViewById(R.id.list)).getAdapter().getCount());
    }

    /** While a chat is open, its friend's new messages are read at once; another friend's stay unread. */
    @Test
    public void openChatReadsOnlyItsFriendsMessages() throws Exception {
        loginChat("1005", "ukey-1005");
        // This 1005 chat with 1003 is left open while the other users log in and send.
        ActivityController<ChatActivity> open = Robolectric.buildActivity(ChatActivity.class, chatWith("1003", "Cy")).setup();
        loginChat("1003", "ukey-1003");
        send("1005", "from 1003");
        loginChat("1004", "ukey-1004");
        send("1005", "from 1004");
        loginChat("1005", "ukey-1005");
        EMConversation withOpenFriend = EMChatManager.getInstance().getConversation(ChatLoginHelper.buildAuthKey("1003"));
        EMConversation withOther = EMChatManager.getInstance().getConversation(ChatLoginHelper.buildAuthKey("1004"));
        // The open chat's friend must end with 0 unread, and only one notification is posted in
        // all.
        await(() -> withOpenFriend.getUnreadMsgCount() == 0 && notifications() == 1);
        assertEquals(1, ((ListView) open.get().findViewById(R.id.list)).getAdapter().getCount());
        // The message from 1004 still counts as unread.
        assertEquals(1, withOther.getUnreadMsgCount());
    }

    /** The conversations screen shows a friend's conversation with its unread count, opens its chat, and deletes it. */
    @Test
    public void conversationsShowUnreadCountsAndDelete() throws Exception {
        // friends on the server, whose friends list the conversations screen syncs
        Datum dee = TabsTestSupport.user("13800000107", "Dee", false), me = TabsTestSupport.user("13800000106", "Me", true);
        TabsTestSupport.friends(dee, me);
        // Dee sends while logged in as dee, so me has one unread conversation when the screen
        // opens.
        loginChat(dee.UID, dee.UKey);
        send(me.UID, "hi");
        loginChat(me.UID, me.UKey);
        MyMessageActivity conversations = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ListView list = (ListView) conversations.findViewById(R.id.listview1);
        // the pull list's header and footer around the one conversation
        await(() -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        // The badge reads 1 for dee's single message.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread_num)).getText().toString());

        // The id comes from the adapter at position 1, so the click and the long-click get the id
        // of that same row.
        long id = list.getAdapter().getItemId(1);
        list.performItemClick(row, 1, id);
        // The click must start a chat carrying dee's name and id in the same extras chatWith uses.
        Intent opened = shadowOf(conversations).getNextStartedActivity();
        assertEquals("Dee", opened.getStringExtra("userName"));
        assertEquals(dee.UID, opened.getStringExtra("userId"));
        // Calls the long-click listener directly; the real touch path is covered by the next test.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 1, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Confirming the dialog must remove the conversation from EMChatManager, leaving no
        // conversations at all.
        assertTrue(EMChatManager.getInstance().getAllConversations().isEmpty());
    }

    /** J100: a long press on a conversation asks to delete it and opens no chat (MyMessageActivity.onItemLongClick). */
    @Test
    public void longPressOnAConversationOnlyAsksToDelete() throws Exception {
        Datum dee = TabsTestSupport.user("13800000109", "Dee", false), me = TabsTestSupport.user("13800000108", "Me", true);
        TabsTestSupport.friends(dee, me);
        loginChat(dee.UID, dee.UKey);
        send(me.UID, "hi");
        loginChat(me.UID, me.UKey);
        MyMessageActivity conversations = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        ListView list = (ListView) conversations.findViewById(R.id.listview1);
        await(() -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        // Touches the centre of the row in the list's coordinates, so the press lands on that row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advances the main looper one second while the finger is down, past the long-press
        // timeout, so the long-click fires before the up event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity was started, so releasing the press did not also fall through to the item
        // click.
        assertNull(shadowOf(conversations).getNextStartedActivity());
    }

    /** A send that the chat service refuses (not logged in) marks its row failed. */
    @Test
    public void refusedSendShowsTheRowFailed() {
        // This test calls no loginChat, so the chat service has no logged-in user and refuses the
        // send.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatWith("1002", "Bo")).setup().get();
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("lost");
        chat.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) chat.findViewById(R.id.list);
        // The first row's status view becoming visible is the failed mark this test checks for.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.msg_status).getVisibility());
    }

    /** ChatService listens for command and ack messages from its start, and stops listening when it is destroyed. */
    @Test
    public void chatServiceListensForCommandAndAckMessagesWhileItRuns() {
        // Only create is called, not handleIntent, so the receivers must be registered when the
        // service is created.
        IntentServiceController<ChatService> service = Robolectric.buildIntentService(ChatService.class).create();
        // Two receivers are expected: one for the command action and one for the ack action.
        assertEquals(2, chatServiceReceivers());
        service.destroy();
        assertEquals(0, chatServiceReceivers());
    }

    /**
     * Counts receivers registered on the application for the command and ack actions, but only
     * those of ChatService's two receiver types; other receivers on those actions are not counted.
     */
    private static int chatServiceReceivers() {
        int n = 0;
        for (String action : new String[] {EMChatManager.getInstance().getCmdMessageBroadcastAction(),
                EMChatManager.getInstance().getAckMessageBroadcastAction()}) {
            for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action))) {
                if (r instanceof ChatServiceCmdMessageReceiver || r instanceof ChatServiceACKMessageReceiver) {
                    n++;
                }
            }
        }
        return n;
    }

    private static Intent chatWith(String uid, String name) {
        return new Intent().putExtra("userId", uid).putExtra("userName", name);
    }

    /**
     * Sends one text as the currently logged-in user through the real chat screen, then closes the
     * screen so it cannot mark later messages read.
     */
    private static void send(String uid, String text) {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, chatWith(uid, "x")).setup();
        ((EditText) chat.get().findViewById(R.id.et_sendmessage)).setText(text);
        chat.get().findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chat.pause().stop().destroy();
    }

    private static int notifications() {
        // Counts the notifications currently posted, as recorded by the shadow
        // NotificationManager.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    /** Runs the main looper until the condition holds (the chat service works on its own thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 seconds; each round runs the main looper so callbacks
        // posted from the service thread are delivered.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is asserted once more, so a timeout fails the test instead of returning
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    /** Logs the user in to chat as the app's login does: AppContext.loginChat starts ChatService. */
    public static void loginChat(String uid, String ukey) throws Exception {
        // The static current-user fields are set before the login call, as the app's login leaves
        // them.
        AppContext.currentUserId = uid;
        AppContext.currentChatUser = ukey;
        AppContext.loginChat(uid, ukey);
        Intent login;
        // Skips other services the application started, such as ChatDaemonService at startup,
        // until the ChatService start intent appears; if the queue runs out first, the loop ends
        // with an exception.
        do {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!ChatService.class.getName().equals(login.getComponent().getClassName()));
        // Handles the very intent the app issued, synchronously on the test thread.
        Robolectric.buildIntentService(ChatService.class, login).create().handleIntent();
        // Waits until the service records this user as current, since the login finishes on
        // another thread.
        await(() -> uid.equals(ChatService.currentUser));
    }
}
