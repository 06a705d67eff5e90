package com.belvatro.smarthome.android.app.ui;

class AnonymousSharePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final ShareDetailNiMingActivity activity;

    AnonymousSharePageChangeListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity= shareDetailNiMingActivity;
    }
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Stores the visible emoji page so AnonymousShareEmojiItemClickListener can turn a grid position into a
     * global index.
     */
    public void onPageSelected(int i) {
        activity.currentPage = i;
    }

    public void onPageScrollStateChanged(int i) {
    }
}
