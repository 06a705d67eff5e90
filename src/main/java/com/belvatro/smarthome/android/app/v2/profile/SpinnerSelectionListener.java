/*
 * Spinner listener that forwards each selected position to owner.selectProvince and ignores the
 * nothing-selected case; ProfileSpinnerSelectionListener overrides the selection step.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final ProfileView owner;
	
	SpinnerSelectionListener(ProfileView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		owner.selectProvince(pos);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
