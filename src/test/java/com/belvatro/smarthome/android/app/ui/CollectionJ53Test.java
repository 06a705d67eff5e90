/*
 * Tests the favourites list. Bob publishes a share and a biz. Amy favourites both through direct
 * server calls, opens her list, and clicks each row. Each click must start the matching detail
 * screen with the item's id in that screen's own extra.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** J53: my favourites (MyFavList); a row opens the detail of its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class CollectionJ53Test extends ListsTestSupport {

    @Test
    public void aFavouriteOpensItsDetail() throws Exception {
        // Bob owns the items so that amy, logged in below, favourites someone else's content.
        login(register("13900000002", "bob"));
        String shareId = share("今天的展会", "0", "");
        String bizId = biz("供应灯具");
        login(register("13900000001", "amy"));
        // the share detail collects under chanel "Share" (ShareDetailFavoriteClickListener)
        app().callServer3("Share", AppContext.currentUserName, AppContext.currentUserId, shareId, "今天的展会", "");
        // The biz favourite uses the lowercase chanel "biz", unlike "Share" above.
        app().callServer3("biz", AppContext.currentUserName, AppContext.currentUserId, bizId, "供应灯具", "");

        UIHandler.startMyCollection(host());
        MyCollectionActivity mine = started(MyCollectionActivity.class);
        ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.lv_my_filter)).getRefreshableView();
        // One row per favourite, regardless of chanel.
        assertEquals(2, rows.getAdapter().getCount());
        // The list order is not assumed; each click is checked against whichever detail screen it
        // started.
        for (int i = 0; i < 2; i++) {
            shadowOf(rows).performItemClick(i);
            Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A share detail carries its id as "shareID", a biz detail as "blogId".
            if (detail.getComponent().getClassName().equals(ShareDetailActivity.class.getName()))
                assertEquals(Integer.parseInt(shareId), detail.getIntExtra("shareID", 0));
            else {
                assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
                assertEquals(Integer.parseInt(bizId), detail.getIntExtra("blogId", 0));
            }
        }
    }
}
