/*
 * NewsLoader whose fetchNews returns the NewsListResult captured at construction.
 * NewsChannelDataSource uses it to run a page it already fetched, possibly null, through
 * Loader.execute and get back a list of News.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.News.newsList.NewsListResult;
import com.belvatro.smarthome.android.app.common.NewsLoader;

class NewsListResultTask extends NewsLoader {

    final NewsChannelDataSource source;

    private final NewsListResult result;

    NewsListResultTask(NewsChannelDataSource source, NewsListResult result) {
        super();
        this.source = source;
        this.result = result;
    }

    @Override
    public NewsListResult fetchNews() {
        return result;
    }

}
