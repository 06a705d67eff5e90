/*
 * Click handler that opens the EnterpriseCommit screen when the user is logged in.
 */
package com.belvatro.smarthome.android.app.activity;

import com.belvatro.smarthome.android.app.R;
import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseCommit;
import com.belvatro.smarthome.android.app.common.UIHandler;

class EnterpriseClickListener
        implements android.view.View.OnClickListener
{

    EnterpriseClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The id test comes first and && short-circuits, so clicks on any other view never reach
        // the login check.
        if (view.getId() == R.id.btn_commit_enterprise && UIHandler.checkLoginState(activity, activity)) {
            Intent intent = new Intent();
            intent.setClass(activity, EnterpriseCommit.class);
            activity.startActivity(intent);
        }
    }

    final MainActivity activity;
}
