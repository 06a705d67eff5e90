package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J54: my comments, the replies to me (MyCommentAtList, a reply to my share too) and who saw me (MyPageViewV2), each row opening what it is about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class CommentsJ54Test extends ListsTestSupport {

    @Test
    public void myCommentsRepliesToMeAndMyVisitors() throws Exception {
        String[] bob = register("13900000002", "bob");
        // bob's id is kept because amy's comment and visit below are addressed to it.
        String bobId = login(bob);
        String bizId = biz("求购灯具");
        String amyId = login(register("13900000001", "amy"));
        // Amy comments on bob's biz with parent "0" and bob as the one addressed, so it shows in
        // her comments and in bob's replies to him.
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, "biz", bizId, "0", "价格多少?", bobId);
        // Records amy as a visitor of bob's page; bob's visitor list below must show her as its
        // one row.
        app().callServer5(AppContext.currentUserId, AppContext.currentUserName, bobId, "1");

        UIHandler.startMyComments(host());
        // Amy is still logged in here, so this is her own comment list.
        assertOpensBiz(started(MyCommentActivity.class), R.id.lv_my_filter, bizId);

        // Logging back in as bob switches the lists below to his view.
        login(bob);
        UIHandler.startMyAtMe(host());
        assertOpensBiz(started(My_AtMyActivity.class), R.id.xb_pulllistview, bizId);

        UIHandler.startSeenMe(host());
        ListView visitors = ((PullToRefreshListView) started(SeenMeActivity.class).findViewById(R.id.see_me_list)).getRefreshableView();
        assertEquals(1, visitors.getAdapter().getCount());
        shadowOf(visitors).performItemClick(0);
        // A visitor row carries the visitor's user id as the int extra "user".
        assertEquals(Integer.parseInt(amyId), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("user", 0));
    }

    @Test
    public void aReplyToMyShareOpensTheShare() throws Exception {
        String[] bob = register("13900000002", "bob");
        login(bob);
        String shareId = share("今天的展会", "0", "");
        login(register("13900000001", "amy"));
        // the share detail's reply (ShareReplyAddV2)
        app().callServer2(AppContext.currentUserId, AppContext.currentUserName, shareId, "0", "几点开始?", "", "0");

        login(bob);
        UIHandler.startMyAtMe(host());
        ListView rows = ((PullToRefreshListView) started(My_AtMyActivity.class).findViewById(R.id.xb_pulllistview)).getRefreshableView();
        // Only amy's reply is expected, since bob wrote nothing himself.
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.parseInt(shareId), detail.getIntExtra("shareID", 0));
    }

    /**
     * Expects exactly one row in the given pull-to-refresh list and that clicking it starts
     * BizDetailActivity with bizId as "blogId".
     */
    private static void assertOpensBiz(Activity list, int listId, String bizId) {
        ListView rows = ((PullToRefreshListView) list.findViewById(listId)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.parseInt(bizId), detail.getIntExtra("blogId", 0));
    }
}
