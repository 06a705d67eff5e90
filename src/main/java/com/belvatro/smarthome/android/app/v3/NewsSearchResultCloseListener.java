/*
 * Finishes the news search result screen on click, with the same effect as the result back
 * listener.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class NewsSearchResultCloseListener implements View.OnClickListener {
	final NewsSearchResultActivity activity;
	
	NewsSearchResultCloseListener(NewsSearchResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
