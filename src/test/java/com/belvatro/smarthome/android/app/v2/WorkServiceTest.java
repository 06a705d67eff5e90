/*
 * Runs WorkService actions directly against a fresh server per test. The first test gives bob a
 * dated entry and makes alice his friend. It then runs the friends, user_details and alias actions
 * in turn, waiting on the relation table, the stored profile rows and the alias-changed flag. The
 * second creates and destroys the service twice on the friends action. It then counts messages
 * still queued on the "Account-manager" worker threads, expecting exactly one.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.HandlerThread;
import android.os.Looper;

import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/** J74: WorkService's friends, user_details (an entry's dates kept) and alias actions sync with the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class WorkServiceTest {
    /**
     * Prefix shared by the actions; run appends the suffix, such as "friends".
     */
    private static final String ACTION = "com.belvatro.smarthome.android.intent.action.service_work_";

    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Builds an explicit intent for one action with uid as an extra (null where the action needs
     * none) and handles it on the test thread, since Robolectric never runs started services
     * itself.
     */
    private static void run(String action, String uid) {
        Intent intent = new Intent(ACTION + action).setClass(RuntimeEnvironment.getApplication(), WorkService.class).putExtra("uid", uid);
        Robolectric.buildIntentService(WorkService.class, intent).create().handleIntent();
    }

    /**
     * Reads the stored profile rows for one USERID from the provider; the cursor is closed in
     * finally even when parsing throws.
     */
    static List<UserInfoDetails> stored(String uid) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(PrivacyDbRecord.contentUri, null, "USERID =? ", new String[]{uid}, null);
        try {
            return ProfileDao.readEvents(c);
        } finally {
            c.close();
        }
    }

    @Test
    public void friendsUserDetailsAndAliasSync() throws Exception {
        String[] b = V23Fixture.user("13800000004", "bob", true);
        // As bob, stores an entry holding "贝尔科技" dated 2010-01-01 to 2012-01-01; the user_details
        // sync must later keep that start date.
        AppContext.registerLifecycleCallbacks().callServer(b[0], b[1], "", "2", "贝尔科技", "工程师", "", "2010-01-01", "2012-01-01");
        // Alice is created last so she is the session that the friends action syncs for.
        String[] a = V23Fixture.user("13800000003", "alice", true);
        V23Fixture.friends(a, b);
        run("friends", null);
        // Each action lands asynchronously, so each step waits on its own visible effect before
        // the next action runs.
        V23Fixture.until(() -> PrivacySettings.hasRelation(a[0], b[0]));
        run("user_details", b[0]);
        // getDataFrom is in milliseconds; formatted back as yyyy-MM-dd in the default time zone,
        // it must give the date that was sent.
        V23Fixture.until(() -> stored(b[0]).stream().anyMatch(d -> "贝尔科技".equals(d.getContent())
                && "2010-01-01".equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(d.getDataFrom())))));
        // Marking the alias as changed gives the alias action something to send; the flag clearing
        // shows the action finished.
        AppContext.setCurrentUserAliasChanged(true);
        run("alias", null);
        V23Fixture.until(() -> !AppContext.isCurrentUserAliasChanged());
    }

    /** Messages waiting on the app's "Account-manager" worker threads, once each has run what is due. */
    private static int pendingWork() {
        // The worker threads are found through Thread.getAllStackTraces, since the test holds no
        // reference to them.
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof HandlerThread && "Account-manager".equals(t.getName()) && t.isAlive()) {
                Looper looper = ((HandlerThread) t).getLooper();
                // Idling first runs whatever is due, so only delayed messages, such as a loop's
                // next scheduled pass, are counted.
                shadowOf(looper).idle();
                n += ((ShadowPausedMessageQueue) Shadow.extract(looper.getQueue())).internalGetSize();
            }
        }
        return n;
    }

    @Test
    public void serviceCreatedAgainKeepsOneFriendsLoop() {
        V23Fixture.user("13800000005", "carol", true);
        // the service stops after each intent, and the next intent creates it again
        for (int i = 0; i < 2; i++) {
            Intent intent = new Intent(ACTION + "friends").setClass(RuntimeEnvironment.getApplication(), WorkService.class);
            // Destroying the service after each intent mimics it stopping; the second create must
            // not start a second loop.
            Robolectric.buildIntentService(WorkService.class, intent).create().handleIntent().destroy();
        }
        // Two creations leaving exactly one pending message means the loop was scheduled once, not
        // once per create.
        assertEquals(1, pendingWork());
    }
}
