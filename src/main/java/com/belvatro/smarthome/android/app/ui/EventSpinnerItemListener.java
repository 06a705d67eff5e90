/*
 * Forwards the position of each spinner selection to the activity's onProvinceSelected.
 * EventProvinceSelectedListener extends this class and replaces onItemSelected.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;

class EventSpinnerItemListener implements
		org.holoeverywhere.widget.AdapterView.OnItemSelectedListener {
	final FaBuEventActivity activity;

	EventSpinnerItemListener(FaBuEventActivity activity) {
		this.activity = activity;
	}

	/**
	 * Does nothing, so the activity's state stays as it was when the selection is cleared.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.onProvinceSelected(position);

	}
}
