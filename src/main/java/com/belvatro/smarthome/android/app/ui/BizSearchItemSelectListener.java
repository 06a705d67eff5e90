/*
 * Overrides the province listener's callback so that a selection sets selectedCity to the item at
 * that position in selectedProvince's items, and onProvinceSelected is not called.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;


 final class BizSearchItemSelectListener extends BizSearchSpinnerListener {
	 BizSearchItemSelectListener(BizSearchActivity activity) {
		super(activity);
		this.activity2=activity;
	}
	final BizSearchActivity activity2;
		public void onItemSelected(AdapterView<?> parent,
				View view, int position, long id) {
		
			activity2. selectedCity = activity2.selectedProvince. getItems()
					.get(position);
		}
	}
