/*
 * Runnable that shows the certify field of a CertifyResult on UserDataFragment. It prints and
 * swallows any exception, including one caused by a null result.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.activity.mine.CertifyResult;

class UserDataRefreshRunnable implements Runnable {
    final UserDataFragment fragment;
    private final CertifyResult result;

    UserDataRefreshRunnable(UserDataFragment fragment, CertifyResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            fragment.showCertify(result.certify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
