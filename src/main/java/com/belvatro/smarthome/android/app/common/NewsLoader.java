/*
 * Turns the news list from the subclass's fetchNews into News records. load delegates to
 * toNewsList, which returns an empty list for a missing or empty result. Otherwise it copies each
 * non-null entry's fields and converts the counters and id to numbers.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.generate.News.newsList.Datum;
import com.belvatro.generate.News.newsList.NewsListResult;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsLoader extends Loader<List<News>> {

    @Override
    public List<News> load() {
        return toNewsList();
    }

    public abstract NewsListResult fetchNews();

    public List<News> toNewsList() {
        List<News> items = new ArrayList<News>();
        NewsListResult data = fetchNews();

        // An empty list, not null, comes back here, so callers can iterate without a null check.
        if (data == null || data.data == null || data.data.size() == 0) {
            return items;
        }

        for (Datum datum : data.data) {
            if (datum == null) {
                continue;
            }
            News news = new News();

            // Each entry converts inside its own try, so an entry that throws during conversion is
            // logged and left out while the others are still returned.
            try {

                news.setAddTime(datum.AddTime);
                news.setArtType(new Integer(datum.ArtType));
                news.setAuthor(datum.Author);
                news.setCaiNum(new Integer(datum.CaiNum));
                news.setID(new Long(datum.ID));
                news.setIntro(datum.Intro);
                news.setPicPath(datum.PicPath);
                news.setPingLunNum(new Integer(datum.PingLunNum));
                news.setShareNum(new Integer(datum.ShareNum));
                news.setSource(datum.Source);
                news.setTitle(datum.Title);
                news.setZanNum(new Integer(datum.ZanNum));
                items.add(news);

            } catch (Exception e) {
                Log.e("Lihua", "news convert error");
            }
        }

        return items;
    }

}
