/*
 * Loads the viewed user's profile through IUserData.getUserInfo, using the current user's name and
 * id, then hands the result to onUserInfoLoaded.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 调用API,获取用户信息，通知界面刷新.
 */
class UserInfoFetcher implements Runnable {
    final PersonalHomepageOtherActivity activity;

    UserInfoFetcher(PersonalHomepageOtherActivity otherActivity) {
        activity = otherActivity;
    }

    @Override
    public void run() {
        // Lazily creates the API proxy shared on the activity, just as ReportSubmitTask does.
        if (activity.userData == null) {
            activity.userData = AppContext.restAdapter.create(IUserData.class);
        }
        if (activity.userData != null) {
            // The call blocks the thread running this task. Its result, which may be null, is
            // passed on without a check.
            GetUserInfoResult userInfoResult = activity.userData.getUserInfo(AppContext.currentUserName, activity.userId, AppContext.currentUserId);
            activity.onUserInfoLoaded(userInfoResult);
        }
    }
}
