/*
 * Calls the activity's submitEvent on click with EventSummary, the current user's id and name, the
 * activity id as a string, and the fixed values "1", "1" and "0".
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class PraiseClickListener implements View.OnClickListener {
   PraiseClickListener(ShowActivitiesSummaryActivity activity) {
      this.activity = activity;
   }

   final ShowActivitiesSummaryActivity activity;

   @Override
   public void onClick(View v) {
      this.activity.submitEvent("EventSummary", AppContext.currentUserId, String.valueOf(this.activity.activityId), "1", "1", AppContext.currentUserName, "0");
   }
}
