/*
 * Handles a selection in the city list. It takes the chosen entry from the current province's
 * items and writes the province and the city, with the 省 and 市 suffixes, into the address field.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;


import org.holoeverywhere.widget.AdapterView;

final class EventProvinceSelectedListener extends EventSpinnerItemListener {
	final FaBuEventActivity activity5;

	EventProvinceSelectedListener(FaBuEventActivity activity) {
		// activity5 keeps its own reference, and this override replaces the parent's
		// onProvinceSelected call instead of calling it.
		super(activity);
		this.activity5 = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity5.selectedCity = activity5.selectedProvince.getItems().get(position);
		activity5.addressEdit.setText(activity5.selectedProvince + "省"
				+ activity5.selectedCity + "市");
	}
}
