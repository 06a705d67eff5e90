/*
 * Closes the comment bar on click. It restores the toolbar, clears both the input's hint and its
 * text so any draft is dropped, and hides the soft keyboard through the clicked view's window
 * token.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

class HideInputClickListener implements View.OnClickListener {
    HideInputClickListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onClick(View v) {
        this.activity.toolbar.setVisibility(View.VISIBLE);
        this.activity.commentBar.setVisibility(View.GONE);
        this.activity.commentInput.setHint("");
        this.activity.commentInput.setText("");
        this.activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
