/*
 * A click handler whose onClick does nothing, so the view it is attached to takes no action when
 * clicked.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final BaseActivity activity;

    NoOpClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
