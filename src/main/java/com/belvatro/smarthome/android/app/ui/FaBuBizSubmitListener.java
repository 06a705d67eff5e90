/*
 * On submit, validates the form, appends the name and then the comma-prefixed contact to
 * contentBuffer, hides the keyboard, shows progress and starts FaBuBizUploadThread with the
 * handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.view.View;

import com.belvatro.smarthome.android.app.common.StringUtils;

class FaBuBizSubmitListener implements View.OnClickListener {

    final FaBuBizActivity activity;
    private final Handler handler;

    FaBuBizSubmitListener(FaBuBizActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateForm()) {
            if (!StringUtils.isBlank(activity.nameEdit.getText().toString())) {
                // Blank fields are skipped; e.g. name "A" and contact "B" append "A,B", while a
                // blank name leaves ",B".
                activity.contentBuffer.append(activity.nameEdit.getText().toString());
            }
            if (!StringUtils.isBlank(activity.contactEdit.getText().toString())) {
                activity.contentBuffer.append("," + activity.contactEdit.getText().toString());
            }
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            activity.showProgress();
            new FaBuBizUploadThread(this, handler).start();
        }
    }
}
