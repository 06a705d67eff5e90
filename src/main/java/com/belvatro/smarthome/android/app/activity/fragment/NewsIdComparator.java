/*
 * IdComparator for News whose compare returns news2's ID minus news1's. For example, news1 ID 5
 * and news2 ID 9 give 4, so the result is positive when news1 has the smaller ID.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.common.IdComparator;

class NewsIdComparator extends IdComparator<News> {

    final NewsChannelDataSource source;

    NewsIdComparator(NewsChannelDataSource source) {
        this.source = source;
    }

    @Override
    public Long compare(News news1, News news2) {
        return news2.getID() - news1.getID();
    }

}
