/*
 * Submits the comment text on click. It hides the grid container and the keyboard, then hands the
 * current input text to the activity's commentEvent. The call also passes the current user's id
 * and name, EventSummary, the activity id, and an empty fifth argument. The comment bar stays open
 * and the input is not cleared here.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

class SubmitCommentClickListener implements View.OnClickListener {
   SubmitCommentClickListener(ShowActivitiesSummaryActivity activity) {
      this.activity = activity;
   }

   final ShowActivitiesSummaryActivity activity;

   @Override
   public void onClick(View v) {
      System.out.println(this.activity.commentInput.getText().toString());
      System.out.println("提交评论。。。。。。。。。。。。");
      this.activity.gridContainer.setVisibility(View.GONE);
      this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
      this.activity.commentEvent(AppContext.currentUserId, AppContext.currentUserName, "EventSummary", String.valueOf(this.activity.activityId), "", this.activity.commentInput.getText().toString());
   }
}
