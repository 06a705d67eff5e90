/*
 * Starts ApplyApproveActivity when the approve view of an AuthStatusHolder is tapped.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.ApplyApproveActivity;

class AuthStatusApplyClickListener implements View.OnClickListener {
        AuthStatusApplyClickListener(AuthStatusHolder authstatusholder)
        {
            super();
            owner = authstatusholder;
        }

        public void onClick(View view) {
			// The context comes from the tapped view itself rather than from the owner.
			Intent i = new Intent(view.getContext(), ApplyApproveActivity.class);
			view.getContext().startActivity(i);
        }

        final AuthStatusHolder owner;
    }
