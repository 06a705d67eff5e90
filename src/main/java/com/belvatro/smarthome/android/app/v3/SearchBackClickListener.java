/*
 * Ends the event search result screen when its back view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener{
	final EventSearchResultActivity activity;
	SearchBackClickListener(EventSearchResultActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
