/*
 * City-level link in the region spinner cascade. When a city is chosen, it records the city on the
 * selector and supplies that city's counties for the next spinner, headed by allLabel when the
 * selector has the all option.
 */
package com.belvatro.smarthome.android.app.view;

import android.widget.Spinner;

import com.belvatro.smarthome.android.app.common.RegionData;

import java.util.List;

class CitySpinnerListener extends SpinnerSelectionListener {

	private final String allLabel;
	
	final RegionSelector owner;

	CitySpinnerListener(RegionSelector owner, RegionSelector selector, Spinner spinner, SpinnerSelectionListener parentListener, String allLabel) {
		super(owner, spinner, parentListener);
		// The selector goes into this class's own owner field, which hides the one set by super;
		// RegionSelector passes itself as both.
		this.owner = selector;
		this.allLabel = allLabel;
	}

	@Override
	List<String> loadItems(String value) {
		owner.selectedCity = value;
		String province = this.owner.selectedProvince;
		List<String> cities = null;
		if (this.owner.isAllOptionEnabled()) {
			cities = RegionData.getCountyNames(province, value);
			cities.add(0, allLabel);
		} else {
			cities = RegionData.getCountyNames(province, value);
		}
		return cities;
	}
}
