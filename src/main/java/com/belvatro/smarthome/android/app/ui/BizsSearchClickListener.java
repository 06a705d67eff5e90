/*
 * Opens the v3 BizsSearchActivity from the owning BaseActivity on click, after a console line. It
 * is distinct from the ui package's BizSearchActivity, and no login check is made.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v3.BizsSearchActivity;

class BizsSearchClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BizsSearchClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("搜索biz");

        Intent intent = new Intent(activity, BizsSearchActivity.class);
        activity.startActivity(intent);
    }
}
