/*
 * Drives the friends screen end to end against a server started once for the class. The test seeds
 * two users and their friendship, opens MyFriendsActivity and waits for its adapter to load the
 * one friend. It then clicks the row, the popup's second item and the dialog's confirm button. It
 * checks both the toast and the server's own friends list for me, so removing the row only on
 * screen is not enough to pass.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import static com.belvatro.smarthome.android.app.TabsTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The friends screen of the Mine tab's menu (J65) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class MyFriendsTest {
    @BeforeClass
    public static void up() {
        // The server is started once for the whole class rather than per test, so tests added here
        // share its data.
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    /** J65: a friend's popup, delete, confirm: MyFriendsDel ends the friendship. */
    @Test
    public void j65DeleteAFriend() {
        Datum friend = user("13800000070", "老朋友", false);
        Datum me = user("13800000071", "我", true);
        friends(me, friend);
        MyFriendsActivity screen = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        // The list loads asynchronously, so the test polls until the adapter holds the friend
        // before touching any row.
        until(() -> screen.adapter.getCount() == 1);
        assertEquals(1, screen.adapter.getCount());
        // Positions passed to performItemClick count list headers, so the first data row sits at
        // the header count, for example 1 with one header.
        int position = screen.listView.getHeaderViewsCount();
        // The row view is built through the list's wrapped adapter at that same position, so the
        // click receives a view that matches the item.
        View row = screen.listView.getAdapter().getView(position, null, screen.listView);
        screen.listView.performItemClick(row, position, position);
        // The item click is expected to have shown popupMenu; in this flow its second item leads
        // to the delete confirmation.
        screen.popupMenu.getContentView().findViewById(R.id.tip_item_second).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        until(() -> "已删除好友".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已删除好友", ShadowToast.getTextOfLatestToast());
        // Checks the server side: page "1" of size "20" of me's friends must now be empty.
        assertEquals(0, service(IUserData.class).getMyFriendsList("1", "20", me.UPwd, me.UID).data.size());
    }
}
