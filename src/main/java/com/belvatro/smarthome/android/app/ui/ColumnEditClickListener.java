/*
 * Opens ColumnEditActivity on click only when UIHandler.checkLoginState returns true for the
 * activity and the clicked view's context. When it returns false, this listener does nothing more.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ColumnEditClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ColumnEditClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, v.getContext()) == true) {
            System.out.println("更多哦");

            Intent intent = new Intent(activity, ColumnEditActivity.class);
            activity.startActivity(intent);

        }

    }
}
