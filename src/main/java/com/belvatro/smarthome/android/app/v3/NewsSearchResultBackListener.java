/*
 * Finishes the news search result screen on click, with the same effect as the result close
 * listener.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class NewsSearchResultBackListener implements View.OnClickListener{
	final NewsSearchResultActivity activity;
	
	NewsSearchResultBackListener(NewsSearchResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
