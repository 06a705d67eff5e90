/*
 * Wires three spinners into a province, city and county picker. Each level's listener records its
 * choice in selectedProvince, selectedCity or selectedDistrict and fills the next level's adapter
 * from RegionData. The constructor fills the province list and then selects its first entry.
 */
package com.belvatro.smarthome.android.app.view;

import android.content.Context;
import android.widget.Spinner;

import com.belvatro.smarthome.android.app.common.RegionData;

import java.util.List;

public class RegionSelector {

	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner districtSpinner;
	
	public String selectedProvince;
	public String selectedCity;
	public String selectedDistrict;
	
	Context context;

	RegionSpinnerAdapter provinceAdapter;
	RegionSpinnerAdapter cityAdapter;
	RegionSpinnerAdapter districtAdapter;
	
	boolean hasAllOption = false;
	public RegionSelector(	Context context, 
							Spinner provinceSpinner,
							Spinner citySpinner,
							Spinner districtSpinner,
							boolean hasAllOption) {
		// The three default labels head the province, city and county lists, in that order.
		this(
			context,
			provinceSpinner,
			citySpinner,
			districtSpinner,
			hasAllOption,
			/*全国*/"\u5168\u56fd",
			/*全省*/"\u5168\u7701",
			/*全市*/"\u5168\u5e02");
	}
	
	public RegionSelector(	Context context, 
							Spinner provinceSpinner,
							Spinner citySpinner,
							Spinner districtSpinner,
							boolean hasAllOption,
							String allLabel,
							String allProvinceLabel,
							String allCityLabel) {
		this.provinceSpinner = provinceSpinner;
		this.citySpinner = citySpinner;
		this.districtSpinner = districtSpinner;
		this.context = context;
		this.hasAllOption = hasAllOption;
		
		this.provinceAdapter = new RegionSpinnerAdapter(this, context);
		this.cityAdapter = new RegionSpinnerAdapter(this, context);
		this.districtAdapter = new RegionSpinnerAdapter(this, context);
		
		// With hasAllOption set, the all label is inserted at position 0, ahead of the first
		// province.
		List<String> provinces = RegionData.getProvinceNames();
		if (hasAllOption) {
			provinces.add(0, allLabel);
			this.provinceAdapter.setItems(provinces);
		} else {
			this.provinceAdapter.setItems(provinces);
		}
		
		// The listeners are built bottom-up because each one needs the listener of the level below
		// it. Province hands to city and city to district; district has no next level, so it only
		// records the county.
		SpinnerSelectionListener dist = new SpinnerSelectionListener(this, districtSpinner, null);
		SpinnerSelectionListener c = new CitySpinnerListener(this, this, citySpinner, dist, allCityLabel);
		SpinnerSelectionListener p = new ProvinceSpinnerListener(this, this, provinceSpinner, c, allProvinceLabel);
		
		this.provinceSpinner.setOnItemSelectedListener(p);
		this.citySpinner.setOnItemSelectedListener(c);
		this.districtSpinner.setOnItemSelectedListener(dist);
		
		this.districtSpinner.setAdapter(this.districtAdapter);
		this.citySpinner.setAdapter(this.cityAdapter);
		this.provinceSpinner.setAdapter(this.provinceAdapter);
		
		// If the province list is empty, no selection is made and the selected fields stay null.
		if (this.provinceAdapter.getCount() > 0) {
			this.provinceSpinner.setSelection(0);
		}
	}
	
	final boolean isAllOptionEnabled() {
		return this.hasAllOption;
	}
}
