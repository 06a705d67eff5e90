/*
 * Tapping any row of the detail list leaves comment mode. The bottom bar returns and the comment
 * bar is hidden. The soft keyboard is closed with the row's window token, and the input hint is
 * cleared.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class EventDetailItemClickListener implements AdapterView.OnItemClickListener {
    final EventDetailActivity activity;

    EventDetailItemClickListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.bottomBar.setVisibility(View.VISIBLE);
        activity.commentBar.setVisibility(View.GONE);
        // 隐藏软键盘
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        activity.commentInput.setHint("");
    }
}
