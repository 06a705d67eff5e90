/*
 * Tests removing a user from the blacklist. Amy puts bob on her blacklist through a direct server
 * call, opens the list, taps the row's remove button, and the test checks the toast, the emptied
 * adapter, and that a freshly opened list is also empty.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;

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

/** J51: my blacklist (MyBlackList); a row's button takes the user off it (MyBlackAddOrDel). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BlacklistJ51Test extends ListsTestSupport {

    @Test
    public void removeFromMyBlacklist() throws Exception {
        String bob = login(register("13900000002", "bob"));
        String[] amy = register("13900000001", "amy");
        login(amy);
        // Direct server call that leaves bob as the one entry on amy's blacklist, which the row
        // count below relies on.
        app().callServer4(AppContext.currentUserId, AppContext.currentUserName, "0", bob);

        UIHandler.startMyBlacklist(host());
        MyBlacklistActivity list = started(MyBlacklistActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.lv_my_filter)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row bound to item 0, so its button acts
        // on that entry.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.layout_blacklist_item_buttonRemove).performClick();
        // Runs the queued work of the removal so the toast and the adapter update can be checked.
        idle();
        assertEquals("已移出黑名单", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getCount());

        // Reopening the screen reloads from the server, proving the removal was not only local to
        // the old list.
        UIHandler.startMyBlacklist(host());
        assertEquals(0, started(MyBlacklistActivity.class).items.size());
    }
}
