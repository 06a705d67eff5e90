/*
 * Background job that sends one report through the interface created from AppContext.restAdapter,
 * adding the current chat user and user id from AppContext. Any exception from the call shows a
 * "network busy" toast and ends the task. A result whose status is "ok" shows the server's msg as
 * a toast, and a null or other result shows nothing.
 */
package com.belvatro.smarthome.android.app.dialog;

import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.submitRepoty.SubmitRepotyResult;
import com.belvatro.smarthome.android.app.app.AppContext;

class SubmitReportTask implements Runnable {
    private final String targetId;
    private final String targetType;
    private final String myChatUser;
    private final String content;

    SubmitReportTask(String targetId, String targetType, String myChatUser, String content) {
        this.targetId = targetId;
        this.targetType = targetType;
        this.myChatUser = myChatUser;
        this.content = content;
    }

    @Override
    public void run() {
        IUserData iUserData = null;
        if (iUserData == null) {
            iUserData = AppContext.restAdapter.create(IUserData.class);
        }
        if (iUserData != null) {
            SubmitRepotyResult repotyResult = null;
            try {
                repotyResult = iUserData.submitRepoty(targetId, targetType, myChatUser, content, AppContext.currentChatUser, AppContext.currentUserId);
            } catch (Exception e) {
                ReportDialog.showToast("网络繁忙,请稍候再试...");
                return;
            }
            if (repotyResult != null && "ok".equals(repotyResult.status)) {
                ReportDialog.showToast(repotyResult.msg);
            }
        }

    }
}
