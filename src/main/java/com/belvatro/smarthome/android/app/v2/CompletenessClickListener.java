/*
 * Opens the comment bar on click, but only when UIHandler.checkLoginState approves the activity's
 * login state.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CompletenessClickListener implements View.OnClickListener {
    CompletenessClickListener(ShowActivitiesSummaryActivity activity) {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(this.activity, this.activity.context)) {
            System.out.println("讨论了");
            // Swapping the toolbar for the comment bar and focusing the input before showSoftInput
            // gives the keyboard a view to type into.
            this.activity.toolbar.setVisibility(View.GONE);
            this.activity.commentBar.setVisibility(View.VISIBLE);
            this.activity.commentInput.requestFocus();
            this.activity.inputMethodManager.showSoftInput(this.activity.commentInput, 0);
        }
    }
}
