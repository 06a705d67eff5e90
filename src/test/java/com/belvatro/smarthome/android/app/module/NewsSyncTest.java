/*
 * Checks that a news-list call made through the app's service wrapper stores the returned rows, so
 * that the content provider hands them back. A dynamic proxy plays the INews server: every method
 * returns one pre-parsed page. titles reads the table in ID order. Three calls follow. A first
 * page fills the table. A second page adds rows and updates rows with matching IDs. A new first
 * page leaves only its own rows.
 */
package com.belvatro.smarthome.android.app.module;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;

import com.belvatro.generate.News.INews;
import com.belvatro.generate.News.NewsListExportResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.persist.database.BelvatroContentProvider;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import java.lang.reflect.Proxy;

/** J110: a sync task writes the server's rows into its table; the provider returns them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class NewsSyncTest {
    /**
     * Every field is sent as a JSON string; only ID and Title vary between rows.
     */
    static String row(int id, String title) {
        return "{\"ID\":\"" + id + "\",\"Title\":\"" + title + "\",\"ArtType\":\"1\",\"CaiNum\":\"0\","
                + "\"PingLunNum\":\"2\",\"ShareNum\":\"0\",\"ZanNum\":\"3\",\"AddTime\":\"2015-01-02 10:00:00\"}";
    }

    static INews serverAnswering(String rows) {
        // The page is parsed once, outside the handler, so every call returns this same object
        // whatever the method or arguments.
        final NewsListExportResult page = new Gson().fromJson("{\"status\":\"ok\",\"data\":[" + rows + "]}", NewsListExportResult.class);
        return (INews) Proxy.newProxyInstance(INews.class.getClassLoader(), new Class<?>[]{INews.class},
                (proxy, method, args) -> page);
    }

    String titles(ContentResolver resolver) {
        // Ordering by ID makes the joined titles comparable as one string.
        Cursor cursor = resolver.query(NewsTable.contentUri, new String[]{"TITLE"}, null, null, "ID");
        StringBuilder out = new StringBuilder();
        while (cursor.moveToNext())
            out.append(cursor.getString(0)).append(' ');
        cursor.close();
        // trim drops the trailing space; an empty table gives "".
        return out.toString().trim();
    }

    @Test
    public void j110NewsListRowsReachTheNewsUriAndARefreshReplacesThem() {
        Robolectric.setupContentProvider(BelvatroContentProvider.class, "com.android.belvatro.smarthouse");
        ContentResolver resolver = BelvatroApplication.getInstance().getContentResolver();
        // The wrapper built by getServices is what writes the reply into the table; the proxy
        // alone stores nothing.
        INews news = (INews) BelvatroApplication.getServices().wrapService(INews.class, serverAnswering(row(5, "five") + "," + row(9, "nine")));
        news.newsList("key", "1", "10");
        assertEquals("five nine", titles(resolver));

        news = (INews) BelvatroApplication.getServices().wrapService(INews.class, serverAnswering(row(3, "three") + "," + row(5, "five!")));
        news.newsList("key", "2", "10");
        // Page 2 brings ID 3, which is added, and ID 5, whose title is replaced; ID 9 from page 1
        // stays, giving "three five! nine".
        assertEquals("three five! nine", titles(resolver));

        news = (INews) BelvatroApplication.getServices().wrapService(INews.class, serverAnswering(row(9, "nine")));
        news.newsList("key", "1", "10");
        // Requesting page 1 again leaves only that reply's ID 9; rows 3 and 5 are removed.
        assertEquals("nine", titles(resolver));
    }
}
