/*
 * Starts a business search. It maps the filter label chosen on the search screen to a type code
 * and opens BizsSearchResultActivity with the typed text and that code. Non-empty text is also
 * added to the search history.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class BizsSearchButtonListener implements View.OnClickListener {
	final BizsSearchActivity activity;

	BizsSearchButtonListener(BizsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.i("dcf", activity.searchInput.getText().toString());

		
		// keyword must not be null, since equals is called on it. Each of the three labels maps to
		// its own code string, and any other keyword falls back to "0".
		if (activity.keyword.equals("急供") || activity.keyword == "急供") {
			activity.selectedType = "105";
		} else if (activity.keyword.equals("急需") || activity.keyword == "急需") {
			activity.selectedType ="104";
		} else if (activity.keyword.equals("招标") || activity.keyword == "招标") {
			activity.selectedType = "106";
		} else {
			activity.selectedType = "0";
		}

		Intent intent = new Intent(activity, BizsSearchResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("bizsSearch", activity.searchInput.getText().toString());
		bundle.putString("bizType", activity.selectedType);
		intent.putExtras(bundle);

		String search = activity.searchInput.getText().toString();
		// An empty search still opens the result screen but is not added to the history.
		if(search != null && search.length()>0) {
			SearchHistoryView.addHistory(search);
		}
		activity.startActivity(intent);
	}
}
