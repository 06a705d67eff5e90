package com.belvatro.smarthome.android.app.ui;

class BizDetailPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final BizDetailActivity activity;

    BizDetailPageChangeListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Only onPageSelected has an effect. It stores the selected position as the activity's initialPage.
     */
    @Override
    public void onPageSelected(int position) {
        activity.initialPage = position;
    }
}
