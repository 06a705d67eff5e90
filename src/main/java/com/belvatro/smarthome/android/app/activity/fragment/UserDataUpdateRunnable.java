/*
 * Runnable that shows the userInfo field of a UserInfoResult on UserDataFragment. It prints and
 * swallows any exception, including one caused by a null result.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.activity.mine.UserInfoResult;

class UserDataUpdateRunnable implements Runnable {
    final UserDataFragment fragment;
    private final UserInfoResult result;

    UserDataUpdateRunnable(UserDataFragment fragment, UserInfoResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            fragment.showUserInfo(result.userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
