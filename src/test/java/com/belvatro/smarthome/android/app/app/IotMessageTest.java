/*
 * Sends two command messages through MessageCodec while logged in as 1001, then logs in as 1002 to
 * receive them. It relies on ChatDaemonService having registered the app's chat receivers. A local
 * receiver counts broadcasts on the friend action. The wait succeeds only when at least one friend
 * broadcast arrived and the application's pendingArg equals the system message's totalmsg. Logging
 * out after each test keeps this test's chat session from reaching the next one.
 */
package com.belvatro.smarthome.android.app.app;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.belvatro.smarthome.android.app.chat.ChatDaemonService;
import com.belvatro.smarthome.android.app.chat.ChatTest;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroMessage;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroSysMsg;
import com.belvatro.smarthome.android.app.msgcenter.MessageCodec;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.easemob.chat.EMChatManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J100 command messages: what MessageCodec sends reaches the other user's app as the local broadcast com.android.belvatro.iot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class IotMessageTest {

    @After
    public void logout() {
        // Runs even when the test fails, so a logged-in chat user never carries over into another
        // test in the same process.
        EMChatManager.getInstance().logout();
    }

    /** J100: a friend request is passed on as the friend broadcast, a system message sets the unread count to show. */
    @Test
    public void j100_commandMessagesAreHandled() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // The daemon is created before any login, so the receivers that turn incoming messages
        // into broadcasts are registered before the messages can arrive.
        Robolectric.buildService(ChatDaemonService.class).create();
        // An AtomicInteger is used because the anonymous receiver cannot reassign a captured
        // local, and the count is read later from the wait condition.
        final AtomicInteger friendBroadcasts = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                friendBroadcasts.incrementAndGet();
            }
        }, new IntentFilter("com.android.belvatro.iot.friend"));

        ChatTest.loginChat("1001", "ukey-1001");
        BelvatroMessage request = new BelvatroMessage();
        request.action = "addfriend";
        // The friend request's result must be 0; the system message's result below is not checked.
        assertEquals(0, MessageCodec.sendMessage2(request, "1002"));
        BelvatroSysMsg sysMsg = new BelvatroSysMsg();
        // The receiving side compares pendingArg with this value 4.
        sysMsg.totalmsg = 4;
        MessageCodec.sendMessage2(sysMsg, "1002");

        // Both messages are expected to reach the app only after switching to 1002; await keeps
        // running the main looper until both effects are seen.
        ChatTest.loginChat("1002", "ukey-1002");
        ChatTest.await(() -> friendBroadcasts.get() > 0 && app.pendingArg == 4);
    }
}
