/*
 * Parses the activity id text and hands an apply-list result to ActivitiesEventProxy.syncApplyList
 * when run.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Event.GetActivitiesApplyListResult;

class ApplyListTask implements Runnable {
   private final GetActivitiesApplyListResult applyListResult;
   private final String idText;
   private final boolean refresh;

   final ActivitiesEventProxy owner;

   ApplyListTask(ActivitiesEventProxy owner, String idText, GetActivitiesApplyListResult applyListResult, boolean refresh) {
      this.owner = owner;
      this.idText = idText;
      this.applyListResult = applyListResult;
      this.refresh = refresh;
   }

   @Override
   public void run() {
      // Long.valueOf throws NumberFormatException if idText is null or not a decimal long, before
      // any sync starts.
      Long activitiesId = Long.valueOf(this.idText);
      // 301 is the member type stored for apply-list entries
      this.owner.syncApplyList(this.applyListResult, activitiesId.longValue(), (short)301, this.refresh, false);
   }
}
