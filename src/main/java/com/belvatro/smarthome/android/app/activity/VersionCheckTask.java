/*
 * Background check that fetches update info, compares it with the installed version code and tells
 * the main activity whether the update must be forced. Missing info or any exception results in
 * false.
 */
package com.belvatro.smarthome.android.app.activity;

import android.util.Log;

import com.belvatro.smarthome.android.app.model.VersionInfo;
import com.belvatro.smarthome.android.app.api2.UpdateChecker;

class VersionCheckTask
        implements Runnable
{
    VersionCheckTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean isForceUpdate = false;

        try {
            VersionInfo updateInfo = UpdateChecker.fetchUpdateInfo(activity.getApplicationContext());
            if (updateInfo != null) {
                int appVersionCode = activity.getApplicationContext().getPackageManager().getPackageInfo(
                        activity.getPackageName(), 0).versionCode;
                Log.d("Kelmar", "app version = " + appVersionCode
                        + " PreBaselineCode = " + updateInfo.getPreBaselineCode() + " VersionCode() = "
                        + updateInfo.getVersionCode() + " IsForceUpdate() = " + updateInfo.getForceUpdate());
                // Below the baseline always forces; below the latest version forces only when flagged
                if (appVersionCode >= updateInfo.getPreBaselineCode()) {
                    if (appVersionCode < updateInfo.getVersionCode() && updateInfo.getForceUpdate() != 0) {
                        isForceUpdate = true;
                    }
                }
                else {
                    isForceUpdate = true;
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        // This call sits outside the try, so the activity gets an answer even after an exception.
        activity.checkUpdate(isForceUpdate);
    }

    final MainActivity activity;
}
