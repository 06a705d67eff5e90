/*
 * Builds the users' ties through the app's calls, then checks what the discover screen shows and
 * where each of its shortcuts leads. In the first test a second user follows the first and posts a
 * share, a third user is registered, and the first user follows the second and makes one profile
 * call. Discover should then show one new fan, fixed completeness and rank texts, one followed
 * dynamic that opens a chat with the second user, and recommended friends. The second test checks
 * that a followed user's reply to a third user's share opens that share's detail from both dynamic
 * lists.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J57: the discover hub (discovery): profile completeness in percent, and its shortcuts: followed dynamics, new fans, recommended friends, influence. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class FoundJ57Test extends ListsTestSupport {

    @Test
    public void discoverAndItsShortcuts() throws Exception {
        String[] amy = register("13900000001", "amy");
        String amyId = login(amy);
        String bobId = login(register("13900000002", "bob"));
        // Made as the second user on the first user's id, this makes the second user the first's
        // one new fan, read below as "新增粉丝1".
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, amyId, "1");
        share("新品发布", "0", "");
        login(register("13900000003", "cat"));
        login(amy);
        // Back as the first user, who follows the second; the second user's share then becomes the
        // single followed dynamic.
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, bobId, "1");
        // The completeness percentage and rank asserted below are read after this profile call.
        app().callServer11(AppContext.currentUserId, AppContext.currentUserName, "做灯的");

        // Built with an explicit intent and idled, so its loads have finished before any text is
        // read.
        FoundActivty found = Robolectric.buildActivity(FoundActivty.class, new Intent(host(), FoundActivty.class)).setup().get();
        idle();
        assertEquals("新增粉丝1", ((TextView) found.findViewById(R.id.found_fans)).getText().toString());
        assertEquals(View.VISIBLE, found.findViewById(R.id.found_fans_layout).getVisibility());
        assertEquals("资料完善度12%", ((TextView) found.findViewById(R.id.found_info)).getText().toString());
        assertEquals("打败了100%的行业人士", ((TextView) found.findViewById(R.id.found_info_rank)).getText().toString());
        ListView dynamics = (ListView) found.findViewById(R.id.found_dynamic_list);
        assertEquals(1, dynamics.getAdapter().getCount());
        // The chat intent is read from the application's queue of started activities, not the
        // discover activity's, and must carry the second user's id as userId.
        shadowOf(dynamics).performItemClick(0);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bobId, chat.getStringExtra("userId"));
        assertTrue(((ListView) found.findViewById(R.id.found_friend_list)).getAdapter().getCount() >= 1);

        // Each shortcut click starts its screen, and started() returns that screen for the check
        // that follows.
        found.findViewById(R.id.found_dynamic_more).performClick();
        assertEquals(1, started(AttentionDynamiclActivty.class).dynamicItems.size());
        found.findViewById(R.id.found_fans_layout).performClick();
        assertEquals(1, started(NewFansActivty.class).fansList.size());
        found.findViewById(R.id.found_friend_more).performClick();
        ListView friends = ((PullToRefreshListView) started(RecommendFriendActivty.class).findViewById(R.id.friendList)).getRefreshableView();
        assertTrue(friends.getAdapter().getCount() >= 1);
        found.findViewById(R.id.found_influence_layout).performClick();
        assertTrue(((TextView) started(ImproveInfluenceActivty.class).findViewById(R.id.influence_hint)).length() > 0);
    }

    @Test
    public void aFollowedUsersReplyToAShareOpensTheShare() throws Exception {
        String[] amy = register("13900000001", "amy");
        login(register("13900000003", "cat"));
        String shareId = share("新品发布", "0", "");
        String bobId = login(register("13900000002", "bob"));
        // The second user replies to the third user's share. Once the first user follows the
        // second, that reply is what the followed dynamics show.
        app().callServer2(AppContext.currentUserId, AppContext.currentUserName, shareId, "0", "不错", "", "0");
        login(amy);
        app().callServer(AppContext.currentUserId, AppContext.currentUserName, bobId, "1");

        AttentionDynamiclActivty dynamics = Robolectric.buildActivity(AttentionDynamiclActivty.class).setup().get();
        idle();
        ListView rows = ((PullToRefreshListView) dynamics.findViewById(R.id.defbulbDetail_pull_refresh_list)).getRefreshableView();
        // Positions count header views first, so getHeaderViewsCount() is the position of the
        // first data row.
        shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets the share id as an int extra, so the string id is parsed before
        // comparing.
        assertEquals(Integer.parseInt(shareId), detail.getIntExtra("shareID", 0));

        // AttentionDynamiclActivty from the mine package is a separate screen showing the same
        // dynamic, and it must open the same share.
        ListView focus = (ListView) Robolectric.buildActivity(com.belvatro.smarthome.android.app.activity.mine.AttentionDynamiclActivty.class)
                .setup().get().findViewById(R.id.your_focus_listview);
        idle();
        shadowOf(focus).performItemClick(focus.getHeaderViewsCount());
        detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.parseInt(shareId), detail.getIntExtra("shareID", 0));
    }
}
