/*
 * Runnable that hands three raw lists to UserDataFragment in one step. Shares become dynamic
 * items, comments become follow items and replies become reply items.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.Collection;
import java.util.List;

class UserDataBatchRunnable implements Runnable {
    final UserDataFragment fragment;
    private final List shares;
    private final List replies;
    private final List comments;

    UserDataBatchRunnable(UserDataFragment fragment, List shares, List replies, List comments) {
        this.fragment = fragment;
        this.shares = shares;
        this.replies = replies;
        this.comments = comments;
    }

    @Override
    public void run() {
        // The raw casts let untyped lists reach the fragment's setters; element types are not
        // checked here.
        fragment.setDynamicItems((Collection) shares);
        fragment.setFollowItems((Collection) comments);
        fragment.setReplyItems(replies);
    }
}
