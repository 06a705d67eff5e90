/*
 * Turns a spinner pick into a search channel: the item at the chosen position is cast to
 * SearchCategory, so the adapter must hold those, and its tag goes to setChannel.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class GlobalSpinnerListener implements AdapterView.OnItemSelectedListener{
	final GlobalSearchActivity activity;
	
	GlobalSpinnerListener(GlobalSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		SearchCategory category = (SearchCategory) parent.getItemAtPosition(pos);
		if(category != null){
			activity.setChannel(category.getTag());
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) { }
}
