/*
 * Drives the news search screen. It waits for the server's three hot words, taps "照明", and checks
 * the results intent and the history. It opens the results screen and follows its first row to
 * NewsDetailActivity. A second search screen must then list "照明" in its history grid. cell finds a
 * word in a grid and doubles as the wait condition.
 */
package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J43: the news search offers the news channel's hot words; one tapped is searched, kept in the history, and a result opens the article. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class NewsSearchTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /**
     * Inflates each adapter view and matches its tv_things text; returns null both while the
     * adapter is unset and when no cell matches.
     */
    static View cell(GridView grid, String text) {
        if (grid.getAdapter() == null) return null;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View v = grid.getAdapter().getView(i, null, grid);
            if (text.equals(((TextView) v.findViewById(R.id.tv_things)).getText().toString())) return v;
        }
        return null;
    }

    @Test
    public void hotWordSearchedAndArticleOpened() {
        V23Fixture.user("13800000043", "reader", true);
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        GridView hot = (GridView) search.findViewById(R.id.gv_tag_hot);
        // Hot words load from the server after setup, so the test waits until the word appears.
        V23Fixture.until(() -> cell(hot, "照明") != null);
        assertEquals(3, hot.getAdapter().getCount());

        // Position 0 is passed no matter where "照明" sits among the three cells.
        hot.performItemClick(cell(hot, "照明"), 0, 0);
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("照明", started.getStringExtra("newsSearch"));
        // The tapped word becomes the newest history entry.
        assertEquals("照明", SearchHistoryView.getHistory().get(0));

        NewsSearchResultActivity results = Robolectric.buildActivity(NewsSearchResultActivity.class, started).setup().get();
        V23Fixture.until(() -> results.adapter != null);
        // The article count depends on server data, so only a non-empty list is required.
        assertTrue(results.adapter.getCount() > 0);
        // getRefreshableView returns the inner ListView that receives the click.
        ListView list = results.listView.getRefreshableView();
        View row = results.adapter.getView(0, null, list);
        // The title is read from the row first so the detail intent can be checked against the
        // same article.
        String title = ((TextView) row.findViewById(R.id.item_health_title)).getText().toString();
        // The position is offset by the header count because ListView positions include headers.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(title, detail.getStringExtra("blogTitle"));
        // 0 is the fallback for a missing extra, so a positive value shows an id was passed.
        assertTrue(detail.getIntExtra("blogId", 0) > 0);

        // the search screen opened again offers the keyword from its history
        NewsSearchActivity again = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        // A fresh screen still shows the keyword, so the history outlives the first activity.
        assertTrue(cell((GridView) again.findViewById(R.id.gv_tag_history), "照明") != null);
    }
}
