/*
 * Reports a follow or unfollow reply on the UI thread.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

class FavoriteResultNotifier implements Runnable {
    final FavoriteTask task;
    private final String status;
    private final boolean favorite;
    private final String message;

    FavoriteResultNotifier(FavoriteTask task, String status, boolean favorite, String message) {
        this.task = task;
        this.status = status;
        this.favorite = favorite;
        this.message = message;
    }

    @Override
    public void run() {
        // Only an "ok" status moves the follow button to the requested state. A successful follow
        // shows a fixed toast; a successful unfollow and any failure show the server's message.
        if ("ok".equals(status)) {
            task.activity.updateFollowButton(favorite);
            Toast.makeText(task.activity, favorite ? "添加关注成功!" : message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(task.activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
