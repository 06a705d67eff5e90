/*
 * On a tab-two click, gives the tab-two button its choose_tab_two_selected background, then calls
 * UIHandler.startRegister with the activity, in that order.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

class ChooseLorRTabTwoListener implements View.OnClickListener {
	ChooseLorRTabTwoListener(ChooseLorRActivity chooseLorRActivity) {
	activity = chooseLorRActivity;
}

final ChooseLorRActivity activity;
		@Override
public void onClick(View view) {
activity.findViewById(R.id.activity_tab_two_btn).setBackgroundResource(R.drawable.choose_tab_two_selected);
UIHandler.startRegister(activity);
	}
	}
