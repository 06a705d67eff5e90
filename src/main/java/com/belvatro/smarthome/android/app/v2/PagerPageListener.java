/*
 * Stores the selected pager page in the activity's startPage. EmoticonClickListener multiplies
 * that value by pageSize to index emoticons. The scroll callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.v2;

class PagerPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final ActivitiesCommunicationActivity activity;

    PagerPageListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
        this.activity.startPage = position;
    }
}
