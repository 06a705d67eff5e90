/*
 * Spinner listener that replaces the base selectProvince call: a selection sets profileView.city
 * to the item at the same position in profileView.province's item list.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.model.City;

final class ProfileSpinnerSelectionListener extends SpinnerSelectionListener {
	final ProfileView profileView;
	
	ProfileSpinnerSelectionListener(ProfileView owner) {
		super(owner);
		this.profileView = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		profileView.city = profileView.province.getItems().get(pos);
	}
}
