/*
 * Counterpart of ApplyListTask for a signature-list result: parses the activity id and calls the
 * same ActivitiesEventProxy.syncApplyList when run.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Event.GetActivitiesSignatreListResult;

class SignatureListTask implements Runnable {
   private final GetActivitiesSignatreListResult signatureResult;
   private final String idText;
   private final boolean refresh;

   final ActivitiesEventProxy owner;

   SignatureListTask(ActivitiesEventProxy owner, String idText, GetActivitiesSignatreListResult signatureResult, boolean refresh) {
      this.owner = owner;
      this.idText = idText;
      this.signatureResult = signatureResult;
      this.refresh = refresh;
   }

   @Override
   public void run() {
      // A null or non-numeric idText makes Long.valueOf throw NumberFormatException before the
      // sync starts.
      Long activitiesId = Long.valueOf(this.idText);
      // 302 is the member type stored for signature-list entries
      this.owner.syncApplyList(this.signatureResult, activitiesId.longValue(), (short)302, this.refresh, false);
   }
}
