/*
 * Handles a tap on a news result by passing only the tapped row view to openNewsDetail, leaving
 * position and id unused.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class NewsSearchResultItemClickListener implements AdapterView.OnItemClickListener {
	final NewsSearchResultActivity activity;
	
	NewsSearchResultItemClickListener(NewsSearchResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.openNewsDetail(view);
	}

}
