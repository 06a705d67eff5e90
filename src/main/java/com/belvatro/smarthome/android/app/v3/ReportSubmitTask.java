/*
 * Sends a report about the viewed user through the IUserData API and shows the server's reply on
 * the activity.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.submitRepoty.SubmitRepotyResult;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * 举报提交
 */
class ReportSubmitTask implements Runnable {
    final PersonalHomepageOtherActivity activity;
    private final String reportContent;

    ReportSubmitTask(PersonalHomepageOtherActivity otherActivity, String reportContent) {
        activity = otherActivity;
        this.reportContent = reportContent;
    }

    @Override
    public void run() {
        // The API proxy is created once from AppContext.restAdapter and stored on the activity, so
        // UserInfoFetcher and later submissions reuse it.
        if (activity.userData == null) {
            activity.userData = AppContext.restAdapter.create(IUserData.class);
        }
        if (activity.userData != null) {
            SubmitRepotyResult result = null;
            try {
                result = activity.userData.submitRepoty("userPage", activity.userId, "未填写mobilephone", reportContent, AppContext.currentChatUser, AppContext.currentUserId);
            } catch (Exception e) {
                activity.showMessage("网络繁忙,请稍候再试...");
                return;
            }
            if (result != null) {
                // The reply's msg is shown only when status is exactly "ok". Calling equals on the
                // literal also copes with a null status.
                if ("ok".equals(result.status)) {
                    activity.showMessage(result.msg);
                }
            }
        }
    }
}
