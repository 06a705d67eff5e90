/*
 * Checks the biz search flow with a supply post (type 105) and a demand post (type 104), both
 * containing "代理". Spinner index 1 maps to bizType 105. The search screen passes the type and
 * keyword to BizsSearchResultActivity and records the keyword in SearchHistoryView. The result
 * list holds only the supply post, and a row click opens BizDetailActivity with its id and title.
 * Reselecting index 0 searches again and returns both posts.
 */
package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J41: a biz search by type and keyword lists the matching supply, not the demand, and a row opens its detail; 全部 lists both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BizsSearchTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Publishes a post as the current user and returns the id from the JSON reply; the title also
     * begins the description, and the company comes from AppContext.currentCompany, which user()
     * sets to the nickname.
     */
    static String biz(String type, String title) throws Exception {
        return new JSONObject(AppContext.registerLifecycleCallbacks().callServer2(AppContext.currentUserId, AppContext.currentUserName,
                type, title, title + "，欢迎洽谈", AppContext.currentCompany, "", "广东", "深圳", "13900000009", "")).getString("id");
    }

    @Test
    public void supplySearchedAndOpened() throws Exception {
        V23Fixture.user("13800000041", "supplier", true);
        // Only the supply id is kept, to match the detail intent; the demand post exists to be
        // filtered out by type.
        String supply = biz("105", "门锁代理招募");
        biz("104", "求购门锁代理");

        BizsSearchActivity search = Robolectric.buildActivity(BizsSearchActivity.class).setup().get();
        Spinner type = (Spinner) search.findViewById(R.id.category);
        type.setSelection(1);
        // The listener is called directly so the activity takes index 1 now, not whenever the
        // spinner would report the change.
        type.getOnItemSelectedListener().onItemSelected(type, null, 1, 1);
        ((EditText) search.findViewById(R.id.keyword)).setText("代理");
        search.findViewById(R.id.search_label).performClick();
        // The search tap starts the results screen rather than searching in place, and its extras
        // carry the chosen type and keyword.
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals("105", started.getStringExtra("bizType"));
        assertEquals("代理", started.getStringExtra("bizsSearch"));
        // The keyword becomes the newest history entry, at index 0.
        assertEquals("代理", SearchHistoryView.getHistory().get(0));

        BizsSearchResultActivity results = Robolectric.buildActivity(BizsSearchResultActivity.class, started).setup().get();
        // The adapter is set only when the server reply arrives, so null means the search is still
        // running.
        V23Fixture.until(() -> results.resultAdapter != null);
        assertEquals(1, results.resultAdapter.getCount());
        ListView list = results.innerListView;
        View row = results.resultAdapter.getView(0, null, list);
        // The row is inflated from the adapter, and its position is offset by the header count
        // because ListView positions include header views.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(BizDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail takes the post id as an int, so the string id from the server is parsed
        // before comparing.
        assertEquals(Integer.parseInt(supply), detail.getIntExtra("blogId", 0));
        assertEquals("门锁代理招募", detail.getStringExtra("blogTitle"));

        // 全部 (type 0) finds both types
        type.getOnItemSelectedListener().onItemSelected(type, null, 0, 0);
        // The listener now holds index 0 and the keyword field still reads "代理", so this second
        // search should cover both posts.
        search.findViewById(R.id.search_label).performClick();
        BizsSearchResultActivity all = Robolectric.buildActivity(BizsSearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        V23Fixture.until(() -> all.resultAdapter != null);
        // Both posts are expected: the supply post and the demand post.
        assertEquals(2, all.resultAdapter.getCount());
    }
}
