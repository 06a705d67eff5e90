/*
 * Closes the news search screen when the attached view is clicked.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

class NewsSearchCloseListener implements View.OnClickListener{
	final NewsSearchActivity activity;
	
	NewsSearchCloseListener(NewsSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
