/*
 * Sends one profile edit to the user data service and reports the reply back to the fragment
 * together with the flag and type it was built with.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;

class ModifyInfoRunnable implements Runnable {
  private final String userId;
  private final String content;
  private final Boolean flag;
  final PersonalDataOtherFragment fragment;
  private final int type;

  ModifyInfoRunnable(PersonalDataOtherFragment fragment, String userId, String content, Boolean flag, int type) {
    this.fragment = fragment;
    this.userId = userId;
    this.content = content;
    this.flag = flag;
    this.type = type;
  }

  @Override
  public void run() {
    try {
      // The service handle is fetched on first use and stored on the fragment, so later runs reuse
      // it.
      if (fragment.userData == null) {
        fragment.userData = BelvatroActivity.getNetworkService().getService(IUserData.class, true);
      }

      // The edited user's id and the new content go with the signed-in user's name and id from
      // AppContext.
      NotifyModifyinfoResult result = fragment.userData.notifyModifyinfo(userId, AppContext.currentUserName, content, AppContext.currentUserId);

      fragment.onModifyResult(flag, result, type);

    } catch (Exception ex) {
      // On any failure the fragment's onModifyResult is not called, so it gets no result.
      ex.printStackTrace();
    }
  }
}
