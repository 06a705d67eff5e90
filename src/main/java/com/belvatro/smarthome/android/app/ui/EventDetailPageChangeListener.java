/*
 * Keeps activity.pageIndex equal to the selected ViewPager page. EventDetailEmojiClickListener
 * multiplies that value by AppContext.pageSize to find the tapped emoji.
 */
package com.belvatro.smarthome.android.app.ui;

class EventDetailPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final EventDetailActivity activity;

    EventDetailPageChangeListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
