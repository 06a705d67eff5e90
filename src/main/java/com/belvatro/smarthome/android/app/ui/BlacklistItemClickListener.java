/*
 * Reacts to item taps in MyBlacklistActivity's list only by printing a trace line to standard
 * output, whatever the tapped position or id.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class BlacklistItemClickListener implements AdapterView.OnItemClickListener {
	final MyBlacklistActivity activity;

	BlacklistItemClickListener(MyBlacklistActivity myBlacklistActivity) {
		activity = myBlacklistActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
	}
}
