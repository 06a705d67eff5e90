/*
 * Starts an event search. It maps the filter label chosen on the search screen to a type code and
 * opens EventSearchResultActivity with the typed text and that code. Non-empty text is also added
 * to the search history.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class EventTypeSearchListener implements View.OnClickListener {
	final EventSearchActivity activity;

	EventTypeSearchListener(EventSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.i("dcf", activity.searchInput.getText().toString());

		// keyword must not be null, since equals is called on it. Each of the three event labels
		// maps to its own code, and any other keyword falls back to "0".
		if (activity.keyword.equals("展会") || activity.keyword == "展会") {
			activity.selectedType = "107";
		} else if (activity.keyword.equals("会议") || activity.keyword == "会议") {
			activity.selectedType ="108";
		} else if (activity.keyword.equals("活动") || activity.keyword == "活动") {
			activity.selectedType = "109";
		} else {
			activity.selectedType = "0";
		}

		Intent intent = new Intent(activity, EventSearchResultActivity.class);
		Bundle bundle = new Bundle();
		// This uses the same extra keys, "bizsSearch" and "bizType", as the business search
		// listener.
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
