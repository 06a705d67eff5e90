/*
 * Pager listener that passes each selected page index to setTabHighlight on the homepage activity;
 * the scroll callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.v3;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final PersonalHomepageOtherActivity activity;
    int indicatorOffset;
    int indicatorBase;

    PageChangeListener(PersonalHomepageOtherActivity activity) {
        this.activity = activity;
        // Both values are fixed at construction from selectedTab and relation; for example, tab 1
        // with relation 1 gives an offset of 3 and a base of 2.
        this.indicatorOffset = activity.selectedTab * 2 + activity.relation;
        this.indicatorBase = activity.selectedTab * 2;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.setTabHighlight(position);
    }
}
