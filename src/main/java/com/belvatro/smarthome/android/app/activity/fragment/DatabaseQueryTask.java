package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

class DatabaseQueryTask implements Runnable {
	final ShareChannelListFragment fragment;
	private final String keyword;
	private final String type;

	DatabaseQueryTask(ShareChannelListFragment fragment,
			String keyword, String type) {
		this.fragment = fragment;
		this.keyword = keyword;
		this.type = type;
	}

	/**
	 * reloadCursor runs even when counting fails. In that case the error is logged and maxId keeps
	 * its previous value.
	 */
	public void run() {
		try {
			this.fragment.maxId = this.fragment.countRecords(
					this.fragment.networkService, this.keyword, this.type);
			Log.d("DevLog", "fulfill database finish and query");
		} catch (Exception e) {
			Log.e("DevLog", "database query failed", e);
		}

		this.fragment.reloadCursor();
	}
}
