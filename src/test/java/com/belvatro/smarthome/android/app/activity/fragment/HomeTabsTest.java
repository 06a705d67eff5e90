package com.belvatro.smarthome.android.app.activity.fragment;

import static com.belvatro.smarthome.android.app.TabsTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.TabsTestSupport;
import com.belvatro.smarthome.android.app.TestAppContext;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home screen's tabs (J10-J14) as MainActivity hosts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestAppContext.class)
public class HomeTabsTest {
    @BeforeClass
    public static void up() {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> type, int index) {
        int seen = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && seen++ == index) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void clickRow(ListView list, int row) {
        int position = list.getHeaderViewsCount() + row;
        View view = list.getAdapter().getView(position, null, list);
        list.performItemClick(view, position, list.getAdapter().getItemId(position));
    }

    /** J10: news from INews.newsList kept in the News table, the QSysAd banner, supply lists and their tag filter. */
    @Test
    public void j10NewsTab() {
        Datum me = user("13800000010", "供应商", true);
        IBiz biz = service(IBiz.class);
        biz.bizPub(me.UID, "供应商", "大量现货", "智能开关急供", "105", "深圳", "13800000010", "", "广东", me.UPwd, "开关,照明");
        biz.bizPub(me.UID, "供应商", "工程用", "网关急供", "105", "深圳", "13800000010", "", "广东", me.UPwd, "网关");

        MainActivity main = home();
        NewsFragments tab = (NewsFragments) main.getSupportFragmentManager().getFragments().get(0);
        NewsChannelListFragment news = child(tab, NewsChannelListFragment.class, 0);
        assertEquals(3, news.listAdapter.getCount());
        Cursor cached = main.getContentResolver().query(NewsTable.contentUri, null, null, null, null);
        assertEquals(3, cached.getCount());
        cached.close();
        assertEquals(2, news.gallery.getAdapter().getCount());
        clickRow(news.listView, 0);
        Intent detail = nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(news.listAdapter.getItem(0).getID().intValue(), detail.getIntExtra("blogId", 0));

        news.pager.setCurrentItem(1);
        settle();
        BizChannelListFragment supply = child(tab, BizChannelListFragment.class, 0);
        assertEquals(2, supply.listView.getAdapter().getCount() - supply.listView.getHeaderViewsCount() - supply.listView.getFooterViewsCount());
        View row = supply.listView.getAdapter().getView(supply.listView.getHeaderViewsCount(), null, supply.listView);
        row.findViewById(R.id.tv_entity_tag).performClick();
        settle();
        ListView filtered = supply.listView;
        assertEquals(1, filtered.getAdapter().getCount() - filtered.getHeaderViewsCount() - filtered.getFooterViewsCount());
        clickRow(filtered, 0);
        assertEquals(BizDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
