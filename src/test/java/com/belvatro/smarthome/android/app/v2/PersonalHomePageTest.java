/*
 * Opens another user's homepage by uid through Robolectric and checks what it renders, mostly by
 * searching the window's view tree for text with shows. The first test follows the menu to the
 * details screen and finds the WorkService intent that screen started. It runs the service on the
 * test thread and waits for the stored details to appear on the page. The other two tests call the
 * homepage's feed row builder and ProfileLoadHandler directly with hand-built input that has empty
 * fields, and check that the result still shows the expected text.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J64 (v2 copies): another user's homepage (MyHomeGetV2) and its menu's details, which ask WorkService to sync the user's details and show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class PersonalHomePageTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Depth-first search of the view tree that returns true as soon as any TextView's text
     * contains the substring, so "bob" also matches longer names; views that are neither TextView
     * nor ViewGroup yield false.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void homepageThenDetails() throws Exception {
        String[] bob = V23Fixture.user("13800000086", "bob", true);
        // Stores a detail entry for bob through callServer; its company text 贝尔科技 is what the
        // details screen must show at the end.
        AppContext.registerLifecycleCallbacks().callServer(bob[0], bob[1], "", "2", "贝尔科技", "工程师", "", "2010-01-01", "2012-01-01");
        V23Fixture.user("13800000087", "alice", true);

        PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("user", Integer.parseInt(bob[0]))).setup().get();
        V23Fixture.until(() -> shows(home.getWindow().getDecorView(), "bob"));
        home.findViewById(R.id.right_menu).performClick();
        // The details button lives in the popup opened by right_menu, so it is found through the
        // popup's content view rather than the activity.
        home.popupWindow.getContentView().findViewById(R.id.btn_see_datil).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalDeatilsActivity.class.getName(), details.getComponent().getClassName());
        // The homepage takes the uid as an int extra but passes it on as a string.
        assertEquals(bob[0], details.getStringExtra("uid"));

        PersonalDeatilsActivity page = Robolectric.buildActivity(PersonalDeatilsActivity.class, details).setup().get();
        // the screen asks WorkService for the user's details; the service runs as the system would run it
        Intent sync;
        // Started services are popped one by one, skipping any other service started during setup.
        // If none has the details action, sync ends as null and the next line fails the test.
        do {
            sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (sync != null && !"com.belvatro.smarthome.android.intent.action.service_work_user_details".equals(sync.getAction()));
        assertEquals(bob[0], sync.getStringExtra("uid"));
        // handleIntent runs the service's work synchronously on the test thread.
        Robolectric.buildIntentService(WorkService.class, sync).create().handleIntent();
        // the provider notifies the screen's loader as the synced details are stored
        V23Fixture.until(() -> shows(page.getWindow().getDecorView(), "贝尔科技"));
        assertTrue(shows(page.getWindow().getDecorView(), "个人详细资料"));
    }

    @Test
    public void feedEntryWithOnlyText() throws Exception {
        String[] bob = V23Fixture.user("13800000088", "bob", true);
        PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("user", Integer.parseInt(bob[0]))).setup().get();
        Project entry = new Project();
        // Image and content are empty strings, so the row has to render from the text fields
        // alone; the assert checks the owner text still appears.
        entry.setStatus(7);
        entry.setImage("");
        entry.setOwner("只有文字");
        entry.setContent("");
        entry.setTitle("0");
        entry.setTag("2026-01-01 10:00:00");
        assertTrue(shows(home.getFeedView(0, null, entry), "只有文字"));
    }

    @Test
    public void shareWithEmptyCountLeavesScreenUp() throws Exception {
        String[] bob = V23Fixture.user("13800000089", "bob", true);
        PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class,
                new Intent().putExtra("user", Integer.parseInt(bob[0]))).setup().get();
        V23Fixture.until(() -> shows(home.getWindow().getDecorView(), "bob"));
        // Every array is empty except one shareData entry, whose PingLunNum is an empty string
        // rather than a number.
        Message msg = Message.obtain(null, 1, "{\"data\":[],\"influenceIndexData\":[],\"fansData\":[],\"guanZhuData\":[],"
                + "\"zanData\":[],\"friendsData\":[],\"focusData\":[],\"friendNumData\":[],\"shareData\":[{\"AddTime\":\"2026-01-01 10:00:00\","
                + "\"PingLunNum\":\"\",\"ZanNum\":\"0\",\"UNickName\":\"bob\",\"ShareSPicPath\":\"\",\"ShareMsg\":\"hi\",\"ShareUrl\":\"\","
                + "\"ID\":\"3\",\"ShareNum\":\"0\",\"ShareSMsg\":\"\",\"PicPath\":\"\"}]}");
        // The handler is called directly, so an exception on the empty count would fail the test
        // here; the next check shows the screen still displays bob.
        new ProfileLoadHandler(home).handleMessage(msg);
        assertTrue(shows(home.getWindow().getDecorView(), "bob"));
    }
}
