/*
 * Records the selected emoji page so that EmojiClickListener can turn a cell position into a
 * global emoji index; scroll callbacks are ignored.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
    final EnterpriseProductDetailsBad outer;

    PageChangeListener(EnterpriseProductDetailsBad outer) {
        this.outer = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // EmojiClickListener multiplies this by AppContext.pageSize.
        this.outer.startPage = position;
    }
}
