/*
 * Click handler that, after UIHandler.checkLoginState passes, opens PersonalHomepageOtherActivity
 * for the signed-in user. It passes AppContext.currentUserId as userid and
 * AppContext.currentCompany as username.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.v3.PersonalHomepageOtherActivity;

class PersonalHomepageClickListener implements View.OnClickListener {

    final PersonalSettingsFragment fragment;

    PersonalHomepageClickListener(PersonalSettingsFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        System.out.println("个人资料");
        // When the check fails, nothing opens.
        if (UIHandler.checkLoginState(fragment.getActivity(), fragment.getActivity())) {
            Intent intent = new Intent(fragment.getActivity(), PersonalHomepageOtherActivity.class);
            // Both values are read from AppContext statics at click time, so they reflect whoever
            // is signed in at that moment.
            intent.putExtra("userid", AppContext.currentUserId);
            intent.putExtra("username", AppContext.currentCompany);
            fragment.startActivity(intent);
        }
    }

}
