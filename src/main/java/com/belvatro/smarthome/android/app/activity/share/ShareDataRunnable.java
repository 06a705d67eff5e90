/*
 * Delivers the share text and resolved image paths to onShareContent on the thread it is posted
 * to. shareText is read when run() executes, not when the runnable is built, and any exception
 * from the subclass hook is swallowed.
 */
package com.belvatro.smarthome.android.app.activity.share;

import java.util.ArrayList;

class ShareDataRunnable implements Runnable {
    final AbstractShareActivity activity;

    private final ArrayList list;

    ShareDataRunnable(AbstractShareActivity activity, ArrayList imagePaths) {
        this.activity = activity;
        this.list = imagePaths;
    }

    @Override
    public void run() {
        try {
            activity.onShareContent(activity.shareText, list);
        } catch (Exception e) {

        }
    }
}
