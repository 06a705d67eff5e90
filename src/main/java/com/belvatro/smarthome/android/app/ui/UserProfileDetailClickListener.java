/*
 * Handles the detail item of the profile's more-menu popup. It closes the popup and opens
 * UserProfileDetailActivity for the viewed user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class UserProfileDetailClickListener
        implements View.OnClickListener {
    final UserProfileActivity activity;

    UserProfileDetailClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        System.out.println("详细资料");
        this.activity.morePopup.dismiss();
        this.activity.morePopup = null;
        Intent intent = new Intent(view.getContext(), UserProfileDetailActivity.class);
        // The viewed user's id is passed under the "user" key.
        intent.putExtra("user", this.activity.userId);
        view.getContext().startActivity(intent);
    }
}
