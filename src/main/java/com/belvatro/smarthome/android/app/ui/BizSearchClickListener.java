/*
 * Opens the ui package's BizSearchActivity from the owning BaseActivity on click, after a console
 * line. No login check is made first.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class BizSearchClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BizSearchClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("搜索商情");

        Intent intent = new Intent(activity, BizSearchActivity.class);
        activity.startActivity(intent);
    }
}
