/*
 * Hands MyReceiver notification-opened intents whose extra JSON holds a key and an id. After each
 * one, the test reads the next activity the application started. opened checks that the started
 * screen is the expected class and returns its intent, so the test can read which extra carries
 * the id.
 */
package com.belvatro.smarthome.android.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J101 push: a tapped notification opens the detail screen of its key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyReceiverTest {

    /** J101: the extra JSON {key,id} picks the screen and the id's extra; keys 1, 6, 7, 8 open nothing. */
    @Test
    public void j101_openedNotificationOpensTheDetailOfItsKey() {
        // Key 4 opens the event screen with the id under "eventHuoDongID".
        assertEquals(7, opened(4, 7, EventDetailActivity.class).getIntExtra("eventHuoDongID", 0));
        // The business screen (key 3) and the news screen (key 2) both take the id as "blogId".
        assertEquals(8, opened(3, 8, BizDetailActivity.class).getIntExtra("blogId", 0));
        assertEquals(9, opened(5, 9, ShareDetailActivity.class).getIntExtra("shareID", 0));
        assertEquals(10, opened(2, 10, NewsDetailActivity.class).getIntExtra("blogId", 0));
        open(1, 11);
        // getNextStartedActivity takes an intent off the queue, and opened has already taken the
        // four earlier ones, so null here means key 1 started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void open(int key, int id) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // The JSON is built by concatenation, with key and id as unquoted numbers.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"key\":" + key + ",\"id\":" + id + "}");
        // onReceive is called directly with the application as context; no broadcast is sent.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
    }

    private static Intent opened(int key, int id, Class<?> screen) {
        open(key, id);
        // Reading the intent also removes it from the queue, so the next case sees only its own
        // start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
