package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J40: the global search shows the server's hot keywords (SearchHotKeyWords) per channel; a keyword tapped is searched, kept as recent and opens its channel's results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class GlobalSearchTest {
    @Before
    public void start() {
        V23Fixture.start();
        GlobalSearchActivity.recentDatums.clear();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    /** Taps the grid row showing text (the rows are the adapter's views, as the grid shows them). */
    static void tap(GridView grid, String text) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            TextView title = (TextView) row.findViewById(R.id.hot_item_title);
            if (title != null && text.equals(title.getText().toString())) {
                grid.performItemClick(row, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    static boolean shows(GridView grid, String text) {
        if (grid.getAdapter() == null) return false;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView title = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.hot_item_title);
            if (text.equals(title.getText().toString())) return true;
        }
        return false;
    }

    @Test
    public void hotKeywordsSearchedAndKept() {
        V23Fixture.user("13800000040", "searcher", true);
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class).setup().get();
        GridView hot = (GridView) search.bizHeader.findViewById(R.id.history_items);
        GridView recent = (GridView) search.newsHeader.findViewById(R.id.history_items);
        // the news channel's hot words: its own and those of no channel, not the biz channel's
        V23Fixture.until(() -> shows(hot, "安防") && shows(hot, "智能门锁"));
        assertEquals(3, hot.getAdapter().getCount());

        tap(hot, "安防");
        Intent news = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsSearchResultActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("安防", news.getStringExtra("newsSearch"));
        assertEquals(1, recent.getAdapter().getCount());
        assertEquals("搜索历史", ((TextView) search.newsHeader.findViewById(R.id.hot_title)).getText().toString());

        // the supply channel: its hot words come from the server again, a tapped one opens the biz results
        search.channelSpinner.setSelection(1);
        search.channelSpinner.getOnItemSelectedListener().onItemSelected(search.channelSpinner, null, 1, 1);
        V23Fixture.until(() -> shows(hot, "代理"));
        tap(hot, "代理");
        Intent biz = shadowOf(search).getNextStartedActivity();
        assertEquals(BizsSearchResultActivity.class.getName(), biz.getComponent().getClassName());
        assertEquals("代理", biz.getStringExtra("bizsSearch"));
        assertEquals("105", biz.getStringExtra("bizType"));
        assertEquals(2, recent.getAdapter().getCount());
    }
}
