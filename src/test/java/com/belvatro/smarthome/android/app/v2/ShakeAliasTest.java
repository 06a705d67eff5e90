/*
 * Covers the shake-for-alias screen in two cases. The first clears the cooldown and registers an
 * accelerometer before the activity listens. It then picks the sg pool, sends one strong reading,
 * confirms the dialog and waits for the alias broadcast. It checks the alias on screen, in
 * AppContext.deviceId and on the server, and that 24 hours of cooldown remain. The second places
 * the last refresh 5.5 hours back and checks that the screen only reports the wait.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.mine.ShakeAliasActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.module.AliasLoader;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;

/** J73: tap a name pool, shake, take the random alias from the local table; IAlias.modifyAlias and the alias broadcast follow, then a 24-hour wait. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ShakeAliasTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void shakeGivesAliasThenCooldown() throws Exception {
        String[] me = V23Fixture.user("13800000007", "erin", true);
        // Zero puts the last shake far in the past, so no cooldown blocks this shake.
        AppContext.lastRefreshTime = 0;
        // The alias is picked from the local table, so an empty table would leave nothing to pick.
        assertTrue(AliasLoader.getAliasCount() > 0);
        AtomicBoolean refreshed = new AtomicBoolean();
        SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is built so the activity finds an accelerometer
        // when it registers its listener.
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShakeAliasActivity activity = Robolectric.buildActivity(ShakeAliasActivity.class).setup().get();
        // The receiver is registered on the local broadcast manager; the flag it sets is what the
        // later wait polls.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshed.set(true);
            }
        }, new IntentFilter("belvatro.refresh.alias"));
        Thread.sleep(500);
        activity.findViewById(R.id.sg).performClick();
        // Advances the paused main looper by two seconds so any delayed work the pool tap posted
        // runs before the shake arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One reading of 20 along x goes to every registered listener; the test relies on it
        // counting as a shake, otherwise no dialog follows.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{20f, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The newest dialog is the one the shake opened; its confirm button accepts the drawn
        // alias.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        // The broadcast follows the alias change, so once it fires the screen and the server are
        // expected to hold the new alias.
        V23Fixture.until(refreshed::get);
        String alias = ((TextView) activity.findViewById(R.id.text_of_alias_got)).getText().toString();
        // The alias shown on screen is also kept in AppContext.deviceId.
        assertEquals(alias, AppContext.deviceId);
        // Reads erin's own record; data[0] must carry the new alias and "sg", the pool that was
        // tapped.
        JSONObject home = new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.registerLifecycleCallbacks(), me[0], me[1], me[0]));
        assertEquals(alias, home.getJSONArray("data").getJSONObject(0).getString("UAliasName"));
        assertEquals("sg", home.getJSONArray("data").getJSONObject(0).getString("UAliasType"));
        // Right after a shake the whole 24-hour wait remains.
        assertEquals(24, ShakeAliasActivity.remainingHours());
    }

    @Test
    public void tapWithinCooldownOnlyTellsTheWait() {
        // The last refresh was 5 h 30 min ago: 5 × 3600000 + 1800000 ms. Out of 24 hours that
        // leaves 18.5, and the expected 19 means a partial hour is shown as a whole one.
        AppContext.lastRefreshTime = System.currentTimeMillis() - 5L * 3600000 - 1800000;
        ShakeAliasActivity activity = Robolectric.buildActivity(ShakeAliasActivity.class).setup().get();
        assertEquals("距离下次摇一摇还剩19小时", ((TextView) activity.findViewById(R.id.status)).getText().toString());
        // A pool tap inside the cooldown only shows the wait as a toast and leaves the pool's
        // panel hidden.
        activity.findViewById(R.id.wechat).performClick();
        assertEquals("还剩19小时喔", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.cont_open_wechat).getVisibility());
    }
}
