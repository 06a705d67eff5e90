/*
 * Posted to the adapter's handler so notifyDataSetChanged runs on the handler's thread after a
 * background update.
 */
package com.belvatro.smarthome.android.app.adapter2;

class RefreshTask implements Runnable {
	final RelationListAdapter owner;

	RefreshTask(RelationListAdapter relationListAdapter) {
		owner = relationListAdapter;
	}

	@Override
	public void run() {
		owner.notifyDataSetChanged();
	}
}
