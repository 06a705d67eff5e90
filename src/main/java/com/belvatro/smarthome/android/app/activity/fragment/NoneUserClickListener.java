/*
 * Click handler for the no-user screen that opens the settings screen through
 * UIHandler.startSettings, with no login check.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class NoneUserClickListener implements View.OnClickListener {

    final NoneUserFragment fragment;

    NoneUserClickListener(NoneUserFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UIHandler.startSettings(fragment.getActivity());

    }

}
