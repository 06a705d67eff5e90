package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventDetailEmojiHideListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailEmojiHideListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Closes the emoji panel if it is open and clears isRefreshing, so the next toggle
        // press opens it; a closed panel is left alone.
        if (activity.emojiPagerLayout.getVisibility() == View.VISIBLE) {
            activity.emojiPagerLayout.setVisibility(View.GONE);
            activity.isRefreshing = false;
        }
    }
}
