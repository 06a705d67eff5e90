/*
 * Runnable that calls UserinfoFragment's refreshUserInfo when run.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class UserinfoRefreshRunnable implements Runnable {
    final UserinfoFragment fragment;

    UserinfoRefreshRunnable(UserinfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshUserInfo();
    }
}
