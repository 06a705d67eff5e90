/*
 * Click handler that finishes its BizsSearchResultActivity, which closes that screen just as
 * BizsResultBackListener does.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class BizsResultFinishClickListener implements View.OnClickListener {
    final BizsSearchResultActivity activity;

    BizsResultFinishClickListener(BizsSearchResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
