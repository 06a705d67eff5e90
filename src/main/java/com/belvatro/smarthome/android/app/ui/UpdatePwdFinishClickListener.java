/*
 * Closes the change-password screen; onClick just calls finish on the activity given at
 * construction.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class UpdatePwdFinishClickListener implements android.view.View.OnClickListener {

    final UpdatePwdActivity activity;

    UpdatePwdFinishClickListener(UpdatePwdActivity updatePwdActivity)
    {
        activity = updatePwdActivity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
