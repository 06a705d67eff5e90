package com.belvatro.smarthome.android.app.v2;

/**
 * Only b_ acts. It stores the given position as the activity's currentPage. The other two
 * callbacks are empty.
 */
class PageChangeListener implements android.support.v4.view.by {
   PageChangeListener(ShowActivitiesSummaryActivity this$0) {
      this.activity = this$0;
   }

   final ShowActivitiesSummaryActivity activity;

   @Override
   public void b(int state) {
   }

   @Override
   public void a(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void b_(int position) {
      this.activity.currentPage = position;
   }
}
