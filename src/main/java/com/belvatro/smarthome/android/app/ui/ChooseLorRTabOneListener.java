/*
 * On a tab-one click, sets the login button's background to user_top_tag_2, then leaves the rest
 * of the tab switch to the activity's selectTabOne.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import com.belvatro.smarthome.android.app.R;

class ChooseLorRTabOneListener implements View.OnClickListener {
		ChooseLorRTabOneListener(ChooseLorRActivity activity) {
		this.activity = activity;
	}

	final ChooseLorRActivity activity;
		@Override
		public void onClick(View view) {
		activity.findViewById(R.id.iv_btn_login).setBackgroundResource(R.drawable.user_top_tag_2);
		activity.selectTabOne();
			}
		}
