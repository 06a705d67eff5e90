/*
 * Sends each row tap in the collection list to MyCollectionActivity.openDetail along with the
 * tapped row's view. The position and id are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class CollectionItemClickListener implements AdapterView.OnItemClickListener{
	final MyCollectionActivity activity;
	CollectionItemClickListener(MyCollectionActivity ctx){
		activity = ctx;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println("listview onitemClick-------------------------");
		activity.openDetail(view);
	}
}
