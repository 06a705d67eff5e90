/*
 * Exercises RedpointManager through the application's shared state. Counts are set per key from
 * server and local sources, refreshNoticeCounts combines them, and save, clear and restore
 * round-trip the counts under a user id. The asserted numbers for keys 22, 30 and 31 pin how these
 * counts group and sum.
 */
package com.belvatro.smarthome.android.app.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.bus.BusProvider;
import com.belvatro.smarthome.android.app.manager.RedpointManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The red-point rule the start (J15) rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class RedpointRuleTest {

    /** J15: red points sum their parts and come back for the same user after a restart. */
    @Test
    public void redPointsAreSavedPerUser() {
        RedpointManager points = BelvatroApplication.getAppState();
        points.setServerCount(22, 3);
        points.setLocalCount(31, 2);
        points.refreshNoticeCounts();
        // After the refresh, key 30 reports 5: the server count 3 under 22 plus the local count 2
        // under 31.
        assertEquals(5, points.getUnreadCount(30));
        points.save("1001");
        points.clear();
        // clear empties the in-memory counts, so key 22 reads 0 until restore brings back the 3
        // saved for "1001".
        assertEquals(0, points.getUnreadCount(22));
        points.restore("1001");
        assertEquals(3, points.getUnreadCount(22));
        // After updateState(22, 5), key 22 reads 0 again.
        points.updateState(22, 5);
        assertEquals(0, points.getUnreadCount(22));
    }
}
