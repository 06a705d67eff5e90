/*
 * Shows or hides the emoji panel on each press. activity.isRefreshing records whether the panel is
 * open, and EventDetailEmojiHideListener clears the same flag when it closes the panel. Opening
 * first hides the soft keyboard using the pressed view's window token.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventDetailEmojiToggleListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailEmojiToggleListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isRefreshing) {
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // 等键盘隐藏了，再显示表情视图
            try {
                Thread.sleep(80);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            activity.emojiPagerLayout.setVisibility(View.VISIBLE);
            activity.isRefreshing = true;
        } else {
            activity.emojiPagerLayout.setVisibility(View.GONE);
            activity.isRefreshing = false;
        }
    }
}
