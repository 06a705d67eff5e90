package com.belvatro.smarthome.android.app.ui;

class BizDetailPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final BizDetailActivity activity;

    BizDetailPageChangeListener(BizDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Only b_ has an effect. It stores its int argument as the activity's initialPage.
     */
    @Override
    public void onPageSelected(int arg0) {
        activity.initialPage = arg0;
    }
}
