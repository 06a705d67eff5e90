package com.belvatro.smarthome.android.app.activity.enterprise;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final EnterpriseProductDetailsBad outer;

    PageChangeListener(EnterpriseProductDetailsBad outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Records the current emoji page, which EmojiClickListener uses to turn a cell position into a
     * list index.
     */
    @Override
    public void onPageSelected(int i) {
        this.outer.startPage = i;
    }
}
