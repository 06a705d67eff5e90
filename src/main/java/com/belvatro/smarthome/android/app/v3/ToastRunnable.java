/*
 * Shows the message text from a profile edit result as a short toast over the fragment's activity.
 */
package com.belvatro.smarthome.android.app.v3;

import android.widget.Toast;

import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;

class ToastRunnable implements Runnable {
    private final NotifyModifyinfoResult result;
    final PersonalDataOtherFragment fragment;

    ToastRunnable(PersonalDataOtherFragment fragment, NotifyModifyinfoResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // Any exception from building or showing the toast is swallowed, so nothing appears if it
        // fails.
        try {
            Toast.makeText(fragment.getActivity(), result.msg, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {

        }
    }
}
