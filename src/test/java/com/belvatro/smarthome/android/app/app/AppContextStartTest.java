/*
 * Checks in one test that starting the application leaves its process-wide pieces in place. These
 * are the lifecycle registration returning the same app, a network service, a 32-character user
 * key, an initialised image loader, a started ChatDaemonService, a saved push registration id and
 * a connectivity receiver. The last check polls the greenDAO database, because the alias table is
 * filled on the thread pool and may still be empty right after startup.
 */
package com.belvatro.smarthome.android.app.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.belvatro.dbgenerate.greendao.DaoMaster;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.chat.ChatDaemonService;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J01: the application (AppContext, each test a new process) starts, its singletons in place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class AppContextStartTest {

    @Test
    public void j01ApplicationStarts() throws Exception {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.registerLifecycleCallbacks());
        assertNotNull(BelvatroActivity.getNetworkService());
        // If the key is missing, getString returns the default and the length check fails.
        assertEquals(32, app.getSharedPreferences("belvatro-iotbao", 0).getString("user_key", "").length());
        assertTrue(ImageLoader.getInstance().isInited());
        // Only the next started service is inspected, so ChatDaemonService must be the first
        // service the startup starts.
        assertEquals(ChatDaemonService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNotNull(app.getSharedPreferences("jpush", 0).getString("registration_id", null));
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
        // the alias table is seeded from the raw data on the thread pool
        long aliases = 0;
        // Polls up to 200 times at 50 ms, about 10 seconds, and stops as soon as any alias row is
        // counted.
        for (int i = 0; i < 200 && aliases == 0; i++) {
            Thread.sleep(50);
            // Each round opens a new helper on the same database file and closes it after
            // counting, so no connection stays open between polls or after the test.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(app, "belvatro6-smarthouse.db", null);
            SQLiteDatabase db = helper.getReadableDatabase();
            aliases = new DaoMaster(db).newSession().getAliasDao().count();
            helper.close();
        }
        assertTrue(aliases > 0);
    }
}
