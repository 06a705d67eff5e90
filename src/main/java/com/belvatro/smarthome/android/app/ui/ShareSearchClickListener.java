/*
 * Opens the v3 ShareSearchActivity from the owning BaseActivity on click, after a console line.
 * Like the other search listeners, it makes no login check.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.ShareSearchActivity;

class ShareSearchClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ShareSearchClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        System.out.println("搜索分享");

        Intent intent = new Intent(activity, ShareSearchActivity.class);
        activity.startActivity(intent);
    }
}
