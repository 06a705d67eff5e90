/*
 * Opens the my-activities screen and checks its two tabs: fragment 0 lists events the user
 * published, and fragment 1 lists events the user signed up for. Each test seeds an event through
 * V23Fixture and waits for the fragment's adapter to hold one row. It then renders that row with
 * getView to check its title, clicks it through the ListView, and reads the intent the activity
 * started.
 */
package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J80: my activities, published tab first; a published event opens its management screen, a signed-up one its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MyActivitiesTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void publishedEventOpensManagement() throws Exception {
        V23Fixture.user("13800000001", "organiser", true);
        String id = V23Fixture.event("智能家居沙龙");
        MyActivitiesActivity activity = Robolectric.buildActivity(MyActivitiesActivity.class).setup().get();
        MyPubEventActivity published = (MyPubEventActivity) activity.fragments.get(0);
        // The adapter stays null until the fragment's load completes, so the check tests for null
        // before counting rows.
        V23Fixture.until(() -> published.adapter != null && published.adapter.getCount() == 1);
        ListView list = published.innerListView;
        // getView with a null convert view inflates a fresh row for position 0; that row is then
        // passed to performItemClick, so the list's listener gets a real view.
        android.view.View row = published.adapter.getView(0, null, list);
        assertEquals("智能家居沙龙", ((TextView) row.findViewById(R.id.layout_list_item_title)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitiesMamagementActivity.class.getName(), next.getComponent().getClassName());
        // The management screen receives the whole event as a serializable ClassInfo, whose id
        // must equal the seeded event id.
        assertEquals(Integer.parseInt(id), ((ClassInfo) next.getSerializableExtra("event")).getId());
    }

    @Test
    public void signedUpEventOpensItsDetail() throws Exception {
        V23Fixture.user("13800000002", "organiser", true);
        String id = V23Fixture.event("门锁品鉴会");
        String[] guest = V23Fixture.user("13800000003", "guest", true);
        // Signs the guest up through callServer with the guest's two values, the event id, a name
        // and the phone, leaving the six remaining fields empty.
        AppContext.registerLifecycleCallbacks().callServer(guest[0], guest[1], id, "王五", "13800000003", "", "", "", "", "", "");
        MyActivitiesActivity activity = Robolectric.buildActivity(MyActivitiesActivity.class).setup().get();
        activity.findViewById(R.id.my_activities_baoming).performClick();
        // Clicking the sign-up tab header moves the pager to page 1, which holds the fragment
        // checked below.
        assertEquals(1, activity.viewPager.getCurrentItem());
        MyBaoMingActivity signedUp = (MyBaoMingActivity) activity.fragments.get(1);
        V23Fixture.until(() -> signedUp.adapter != null && signedUp.adapter.getCount() == 1);
        android.view.View row = signedUp.adapter.getView(0, null, signedUp.innerListView);
        assertEquals("门锁品鉴会", ((TextView) row.findViewById(R.id.sign_in_title)).getText().toString());
        signedUp.innerListView.performItemClick(row, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets only the int event id, read here with a default of 0 if it is
        // absent.
        assertEquals(Integer.parseInt(id), next.getIntExtra("eventHuoDongID", 0));
    }
}
