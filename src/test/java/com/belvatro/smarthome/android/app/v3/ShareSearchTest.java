/*
 * Robolectric tests of share search: shares are posted through the app's server call, then the
 * search screen and its result screen are driven directly. The share helper posts a real-name
 * share as the current session user and returns its id, and the homepage tests also use it. The
 * tests check that only matching shares are listed, that a row can be liked and opened, that a
 * long mixed list scrolls to its end and that a link share shows its card.
 */
package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J44: a share search lists the shares that match the keyword and a row opens the share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class ShareSearchTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Returns the reply's "id" field as a string; callers parse it to compare with the int shareID
     * extra. The third argument is "0" here and "1" for the anonymous shares below, and the
     * message is the eighth argument.
     */
    static String share(String msg) throws Exception {
        return new JSONObject(AppContext.registerLifecycleCallbacks().callServer(AppContext.currentUserId, AppContext.currentUserName,
                "0", "117", "", "1", "", msg, "", "", "", "", "", "", "", "")).getString("id");
    }

    @Test
    public void shareSearchedAndOpened() throws Exception {
        V23Fixture.user("13800000044", "sharer", true);
        String lock = share("新装的指纹门锁很好用");
        share("周末去看灯光展");

        // Only the first share contains the keyword, so a result count of one shows the other
        // share was filtered out.
        ShareSearchActivity search = Robolectric.buildActivity(ShareSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.news_entry_search_edit)).setText("门锁");
        // Here the tap on news_entry_search_clear is what starts the result screen, with the typed
        // keyword carried as newsSearch.
        search.findViewById(R.id.news_entry_search_clear).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(ShareSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("门锁", started.getStringExtra("newsSearch"));

        ShareSearchResultActivity results = Robolectric.buildActivity(ShareSearchResultActivity.class, started).setup().get();
        // adapter stays null until the first page of results arrives.
        V23Fixture.until(() -> results.adapter != null);
        assertEquals(1, results.adapter.getCount());
        ListView list = results.pullToRefreshList.getRefreshableView();
        // getView with a null convertView builds a fresh row outside the list's own layout, which
        // is enough to click its like view.
        View row = results.adapter.getView(0, null, list);
        TextView like = (TextView) row.findViewById(R.id.comment_listitem_like);
        like.performClick();
        // The like count reads "(1)" once the server has taken the like.
        V23Fixture.until(() -> "(1)".equals(like.getText().toString()));
        // List positions count header views, so the first result row sits at
        // getHeaderViewsCount(); with one header, that is position 1.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(ShareDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.parseInt(lock), detail.getIntExtra("shareID", 0));
    }

    /** J44: results that mix real-name and anonymous shares scroll to the last one. */
    @Test
    public void mixedResultsScrollThrough() throws Exception {
        V23Fixture.user("13800000046", "mixer", true);
        // This makes ten matching shares: five real-name and five anonymous.
        for (int i = 0; i < 5; i++) share("门锁测评" + i);
        for (int i = 0; i < 5; i++) AppContext.registerLifecycleCallbacks().callServer(AppContext.currentUserId, AppContext.currentUserName,
                "1", "117", "", "1", "", "匿名说门锁" + i, "", "", "", "", "", "", "", "");
        ShareSearchResultActivity results = Robolectric.buildActivity(ShareSearchResultActivity.class,
                new Intent().putExtra("newsSearch", "门锁")).setup().get();
        V23Fixture.until(() -> results.adapter != null);
        ListView list = results.pullToRefreshList.getRefreshableView();
        // Each scroll is followed by idling the main looper, so layout and any posted work run
        // before the next one; ten scrolls of 200 pixels must reach the end.
        for (int k = 0; k < 10; k++) {
            list.scrollListBy(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getCount includes any header and footer views, so the very last list position must be
        // visible.
        assertEquals(list.getCount() - 1, list.getLastVisiblePosition());
    }

    /** J44: a found share of a link shows the link's card. */
    @Test
    public void foundLinkShareShowsItsCard() throws Exception {
        V23Fixture.user("13800000045", "linker", true);
        // A link share: a title, an image URL served by the fixture server and the link itself, in
        // the positions after the message.
        AppContext.registerLifecycleCallbacks().callServer(AppContext.currentUserId, AppContext.currentUserName, "0", "117", "", "1", "",
                "这款门锁值得一看", "", "", "门锁评测", V23Fixture.server.baseUrl() + "lock.png", "http://news.example/lock", "", "", "");
        ShareSearchResultActivity results = Robolectric.buildActivity(ShareSearchResultActivity.class,
                new Intent().putExtra("newsSearch", "门锁")).setup().get();
        V23Fixture.until(() -> results.adapter != null);
        View row = results.adapter.getView(0, null, results.pullToRefreshList.getRefreshableView());
        ViewGroup card = (ViewGroup) row.findViewById(R.id.comment_listitem_content_large);
        // The card container must be visible and hold exactly one child.
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(1, card.getChildCount());
    }
}
