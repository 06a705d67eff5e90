/*
 * Runnable that hands a fetched enterprise list to the adapter, doing nothing when the adapter is
 * missing or the activity is finishing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.List;

class SearchedEnterpriseListUpdater implements Runnable {
	final SearchedEnterpriseListFragment fragment;
	private final List list;

	SearchedEnterpriseListUpdater(
			SearchedEnterpriseListFragment fragment,
			List items) {
		this.fragment = fragment;
		this.list = items;
	}

	public void run() {
		if ((this.fragment.adapter != null)
				&& (!this.fragment.getActivity().isFinishing())) {
			this.fragment.adapter.setItems(this.list);
		}
	}
}
