/*
 * Records the selected page index in the activity's currentPage field, so swiping to the third
 * page sets it to 2; the scroll callbacks are left empty.
 */
package com.belvatro.smarthome.android.app.v2;

class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
   PageChangeListener(ShowActivitiesSummaryActivity activity) {
      this.activity = activity;
   }

   final ShowActivitiesSummaryActivity activity;

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      this.activity.currentPage = position;
   }
}
