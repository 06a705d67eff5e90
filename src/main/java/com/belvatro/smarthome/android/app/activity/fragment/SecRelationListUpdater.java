/*
 * Gives the adapter a new list copied from the fragment's pending items, so later changes to
 * pendingItems do not alter the list handed over.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.ArrayList;

class SecRelationListUpdater implements Runnable {
	final SecRelationHomeFragment fragment;

	SecRelationListUpdater(SecRelationHomeFragment fragment) {
		this.fragment = fragment;
	}

	public void run() {
		ArrayList items = new ArrayList(
				this.fragment.pendingItems);
		this.fragment.adapter.setItems(items);
	}
}
