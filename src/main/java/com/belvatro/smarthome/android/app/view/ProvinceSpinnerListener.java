/*
 * Province-level link in the region spinner cascade. Choosing a province records it on the
 * selector and supplies its cities to the city spinner, headed by allLabel when the selector has
 * the all option.
 */
package com.belvatro.smarthome.android.app.view;

import android.widget.Spinner;

import com.belvatro.smarthome.android.app.common.RegionData;

import java.util.List;

class ProvinceSpinnerListener extends SpinnerSelectionListener {

	private final String allLabel;

	final RegionSelector owner;
	ProvinceSpinnerListener(RegionSelector owner, RegionSelector selector, Spinner spinner, SpinnerSelectionListener parentListener, String allLabel) {
		super(owner, spinner, parentListener);
		this.owner = selector;
		this.allLabel = allLabel;
	}

	@Override
	List<String> loadItems(String value) {
		owner.selectedProvince = value;
		List<String> cities = null;
		if (this.owner.isAllOptionEnabled()) {
			cities = RegionData.getCityNames(value);
			cities.add(0, allLabel);
		} else {
			cities = RegionData.getCityNames(value);
		}
		return cities;
	}
}
