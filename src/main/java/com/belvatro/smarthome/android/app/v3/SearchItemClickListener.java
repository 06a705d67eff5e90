/*
 * Opens the detail for a tapped result row's view under a fixed category label. The position and
 * id arguments are not used.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class SearchItemClickListener implements AdapterView.OnItemClickListener{
	final EventSearchResultActivity activity;
	SearchItemClickListener(EventSearchResultActivity activity){
		this.activity=activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("listview onitemClick-------------------------");
				activity.openEventDetail(view,"展会");		
	}

}
