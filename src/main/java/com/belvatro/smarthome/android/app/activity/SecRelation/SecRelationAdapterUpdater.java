/*
 * On the UI thread, gives the adapter a new ArrayList copy of the shared queue, so later appends
 * from workers don't change that list.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.smarthome.android.app.adapter2.RelationItem;

import java.util.ArrayList;

class SecRelationAdapterUpdater implements Runnable {

	SecRelationAdapterUpdater(final SecRelationActivity activity) {
		this.activity = activity;
	}
	
	final SecRelationActivity activity;

	@Override
	public void run() {
		ArrayList<RelationItem> items = new ArrayList<RelationItem>(activity.items);
		activity.relationAdapter.setItems(items);
	}
}
