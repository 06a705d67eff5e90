/*
 * Drives the fans screens with registered users. In the first test, one user follows another. The
 * followed user then opens their fans list and its permission screen, marks the only fan and
 * saves. Reopening the fans list then shows no one. The second test opens the permission list
 * while it is empty, adds a follower afterwards, and checks that a direct refresh shows that
 * follower. register, login, host, started and idle come from the superclass.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J50: whom I follow, my fans, and the fans permission that keeps a chosen fan from my dynamics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class FansJ50Test extends ListsTestSupport {

    @Test
    public void aFanListedAndKeptFromMyDynamics() throws Exception {
        String[] amy = register("13900000001", "amy");
        String amyId = login(amy);
        login(register("13900000002", "bob"));
        // Made as the second user with the first user's id and "1". This call is what puts the
        // first user into the second user's attention list, which is checked as holding one entry.
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, amyId, "1");
        UIHandler.startMyAttention(host());
        assertEquals(1, started(MyAttentionActivity.class).attentionList.size());
        login(amy);

        Activity home = host();
        UIHandler.startMyFans(home);
        MyFansActivity fans = started(MyFansActivity.class);
        assertEquals(1, fans.adapter.getCount());
        fans.findViewById(R.id.bar_right_more_btn).performClick();
        MyFansQXActivity permission = started(MyFansQXActivity.class);
        ListView rows = ((PullToRefreshListView) permission.findViewById(R.id.lv_my_filter)).getRefreshableView();
        // Row 0 is the only fan; saving with it chosen gives the confirmation toast checked after
        // the idle.
        shadowOf(rows).performItemClick(0);
        permission.findViewById(R.id.btn_filter_save).performClick();
        idle();
        assertEquals("已加入黑名单", ShadowToast.getTextOfLatestToast());

        UIHandler.startMyFans(home);
        // After the only fan is kept out, reopening the fans list from the same host shows no
        // items.
        assertEquals(0, started(MyFansActivity.class).items.size());
    }

    @Test
    public void aRefreshShowsANewFanOnAnEmptyPermissionList() throws Exception {
        String[] amy = register("13900000001", "amy");
        String amyId = login(amy);
        UIHandler.startMyFans(host());
        started(MyFansActivity.class).findViewById(R.id.bar_right_more_btn).performClick();
        MyFansQXActivity permission = started(MyFansQXActivity.class);
        assertEquals(0, permission.items.size());

        login(register("13900000002", "bob"));
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, amyId, "1");
        login(amy);
        // The listener is invoked directly instead of by a pull gesture. The follow made after the
        // screen opened shows only after this refresh.
        new QxRefreshListener(permission).onRefresh((PullToRefreshListView) permission.findViewById(R.id.lv_my_filter));
        idle();
        assertEquals(1, permission.items.size());
    }
}
