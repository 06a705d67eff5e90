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

/** J01 start: the manifest's application (AppContext) starts and leaves the singletons the screens read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class AppStartTest {

    @Test
    public void onCreateLeavesTheSingletonsInPlace() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.registerLifecycleCallbacks());
        assertSame(app, BelvatroApplication.getInstance());
        assertNotNull(BelvatroApplication.getServices().getService("service_account_service"));
        assertNotNull(BelvatroApplication.getServices().getService("service_networkaccess_service"));
        assertNotNull(BelvatroApplication.getChatManager());
        assertTrue(BelvatroApplication.getDeviceInfo().get("phoneDetails").startsWith("BRAND:"));
        assertEquals(106, app.recordDeviceDetails().size());
        BusProvider store = BelvatroApplication.getLocalDataStore();
        assertSame(store.getBus(), store.getResultBus());
        assertSame(store.getBus(), store.getEventBus());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        assertTrue(BelvatroApplication.getActivities().contains(screen.get()));
        screen.destroy();
        assertTrue(!BelvatroApplication.getActivities().contains(screen.get()));
    }

    /** J15: red points sum their parts and come back for the same user after a restart. */
    @Test
    public void redPointsAreSavedPerUser() {
        RedpointManager points = BelvatroApplication.getAppState();
        points.setServerCount(22, 3);
        points.setLocalCount(31, 2);
        points.refreshNoticeCounts();
        assertEquals(5, points.getUnreadCount(30));
        points.save("1001");
        points.clear();
        assertEquals(0, points.getUnreadCount(22));
        points.restore("1001");
        assertEquals(3, points.getUnreadCount(22));
        points.updateState(22, 5);
        assertEquals(0, points.getUnreadCount(22));
    }
}
