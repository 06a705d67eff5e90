package com.belvatro.smarthome.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.belvatro.backend.BackendServer;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** J102 update check: MainActivity's version check reads the server's version info and shows the update dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class VersionCheckTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("umeng.update");
        server.stop();
        ServerAddress.set(null);
    }

    private static AlertDialog updateDialog(String update) throws Exception {
        System.setProperty("umeng.update", update);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 300 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /** J102: an installed app older than the server's baseline version must take a found update: the dialog cannot be cancelled. */
    @Test
    public void j102_belowTheBaselineTheUpdateDialogShows() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        assertFalse(shadowOf(updateDialog("1,1.0,新版本")).isCancelable());
    }

    /** J102: the server's version is the app's own (the manifest's), so a newer published one is optional: the SDK's dialog shows its update log. */
    @Test
    public void j102_anOptionalUpdateShowsTheSdksDialog() throws Exception {
        assertTrue(shadowOf(updateDialog("2,2.0,新版本")).isCancelable());
    }
}
