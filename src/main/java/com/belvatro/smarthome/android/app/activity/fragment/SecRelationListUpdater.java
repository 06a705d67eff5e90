package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.ArrayList;

class SecRelationListUpdater implements Runnable {
	final SecRelationHomeFragment fragment;

	SecRelationListUpdater(SecRelationHomeFragment fragment2) {
		this.fragment = fragment2;
	}

	public void run() {
		// Hands over a copy, so later changes to pendingItems do not reach the list given to the
		// adapter.
		ArrayList localArrayList = new ArrayList(
				this.fragment.pendingItems);
		this.fragment.adapter.setItems(localArrayList);
	}
}
