/*
 * Fills the business search box with a picked suggestion, then fires the search label's click
 * handling with that text in place.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

class BizsSuggestionListener implements SuggestionListener {

	BizsSuggestionListener(BizsSearchActivity activity){
		this.activity = activity;
	}
	
	final BizsSearchActivity activity;
	
	@Override
	public void onSuggestionSelected(String suggestion) {
		Log.d("Xiaoming", "suggestion = " + suggestion);
		activity.searchInput.setText(suggestion);
		activity.searchLabel.performClick();
	}

}
