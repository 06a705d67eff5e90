/*
 * On click, opens SysMessageActivity from the message screen with an explicit intent that carries
 * no extras; the clicked view is not used.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.ui.SysMessageActivity;

class SysMessageClickListener implements OnClickListener {

	final MyMessageActivity activity;

	SysMessageClickListener(MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arrow1) {
		Intent i = new Intent();
		i.setClass(activity,
				SysMessageActivity.class);
		activity.startActivity(i);
	}

}
