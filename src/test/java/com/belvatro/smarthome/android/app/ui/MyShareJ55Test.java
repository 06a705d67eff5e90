/*
 * Tests the signed-in user's own share list in three ways: MyShareActivity opened through
 * UIHandler.startMyShare, that screen's pull-to-refresh listener, and UserShareFragment hosted in
 * a bare FragmentActivity. Each test registers and logs in a user against the backend that
 * ListsTestSupport starts before every test, publishes shares as that user, and counts the rows of
 * the list that results. Detail screens are not launched; they are checked from the Intent that
 * Robolectric records as the next started activity.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.fragment.UserShareFragment;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.module.FriendsDataProvider;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J55: my shares (MyShareList); an anonymous share opens in the anonymous detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MyShareJ55Test extends ListsTestSupport {

    @Test
    public void myShareOpensItsDetail() throws Exception {
        // login() fills AppContext's current-user fields, which share() reads as the author of
        // each share.
        login(register("13900000001", "amy"));
        // The fourth argument to share() is the anonymous flag, "0" or "1"; both reply ids are
        // kept so that each clicked row can be matched back to the share it came from.
        String named = share("署名分享", "0", ""), anonymous = share("匿名分享", "1", "");

        UIHandler.startMyShare(host());
        // started() fails unless the next started activity is MyShareActivity, then builds it and
        // idles so the first list load has landed before the rows are counted.
        ListView rows = ((PullToRefreshListView) started(MyShareActivity.class).findViewById(R.id.xb_share_pulllistview)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount());
        // Row order is not assumed, so each of the two rows is clicked and judged by the id it
        // carries.
        for (int i = 0; i < 2; i++) {
            shadowOf(rows).performItemClick(i);
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The extra is an int and is turned into a string to compare with the string ids from
            // the publish replies; a missing extra reads as "0", which matches neither id.
            String id = String.valueOf(detail.getIntExtra("shareID", 0));
            // The anonymous share must open ShareDetailNiMingActivity and the named one
            // ShareDetailActivity.
            assertEquals(id.equals(anonymous) ? ShareDetailNiMingActivity.class.getName() : ShareDetailActivity.class.getName(),
                    detail.getComponent().getClassName());
            assertTrue(id.equals(named) || id.equals(anonymous));
        }
    }

    /** My shares opened empty: a pull after the first share shows it. */
    @Test
    public void aPullFillsMySharesThatOpenedEmpty() throws Exception {
        login(register("13900000003", "cat"));
        UIHandler.startMyShare(host());
        // The screen is opened before the user has published anything, so its first load is empty.
        MyShareActivity mine = started(MyShareActivity.class);
        share("第一条分享", "0", "");
        // The listener is called directly, as a pull-down gesture would call it, with the
        // activity's own refreshListView.
        new MyShareRefreshListener(mine).onRefresh(mine.refreshListView);
        // idle() lets the refresh's background call reach the server and its result reach the main
        // thread.
        idle();
        assertEquals(1, mine.listView.getAdapter().getCount());
    }

    /** The my-shares page of activity/fragment lists the signed-in user's own shares. */
    @Test
    public void userSharePageListsTheSignedInUsersShares() throws Exception {
        login(register("13900000002", "ben"));
        share("本人分享", "0", "");
        // the data module that keeps the share lists it receives, as MainActivity starts it at login;
        // it registers with the bus once a process, and this test's app has a bus of its own
        Field registered = FriendsDataProvider.class.getDeclaredField("registered");
        registered.setAccessible(true);
        registered.set(null, false);
        ((NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service")).getService(IUserData.class, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is placed in the activity's root content view, where findViewById below can
        // reach its list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserShareFragment()).commit();
        idle();
        ListView rows = (ListView) host.findViewById(R.id.listViewGuzName);
        // Header and footer rows are subtracted so that only the single share is counted.
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
