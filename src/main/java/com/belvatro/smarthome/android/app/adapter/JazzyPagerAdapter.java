/*
 * Pager adapter over a fixed list of page views, with one page per view. Each page is added to the
 * pager when instantiated and registered with the JazzyViewPager for its position. The view itself
 * serves as the page key, so isViewFromObject compares by identity.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvatro.smarthome.android.app.widget.JazzyViewPager;

import java.util.List;

public class JazzyPagerAdapter extends PagerAdapter {

    private List<View> pageViews;
    private JazzyViewPager pager;

    public JazzyPagerAdapter(List<View> pageViews, JazzyViewPager pager) {
        this.pageViews = pageViews;
        this.pager = pager;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position), 0);
        pager.setObjectForPosition(pageViews.get(position), position);
        return pageViews.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return pageViews != null ? pageViews.size() : 0;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View container, Object object) {
        return container == object;
    }
}
