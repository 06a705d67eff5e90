/*
 * Forwards a spinner selection's position to the activity's onProvinceSelected, and does nothing
 * when the selection is cleared; BizSearchItemSelectListener replaces onItemSelected and keeps
 * this empty onNothingSelected.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

 class BizSearchSpinnerListener implements AdapterView.OnItemSelectedListener {
	 BizSearchSpinnerListener(BizSearchActivity activity)
	 {
		 this. activity= activity;
	 }

	 final BizSearchActivity activity;

	 public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id)
	 {
		activity. onProvinceSelected( position);
	 }

	 public void onNothingSelected(AdapterView<?> parent)
	 {
	 }
 }
