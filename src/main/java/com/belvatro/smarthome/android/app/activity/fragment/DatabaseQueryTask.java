package com.belvatro.smarthome.android.app.activity.fragment;

import android.util.Log;

class DatabaseQueryTask implements Runnable {
	final ShareChannelListFragment fragment;
	private final String keyword;
	private final String type;

	DatabaseQueryTask(ShareChannelListFragment paramShareChannelListFragment,
			String paramString1, String paramString2) {
		this.fragment = paramShareChannelListFragment;
		this.keyword = paramString1;
		this.type = paramString2;
	}

	/**
	 * reloadCursor runs even when counting fails. In that case maxId keeps its previous value.
	 */
	public void run() {
		try {
			this.fragment.maxId = this.fragment.countRecords(
					this.fragment.networkService, this.keyword, this.type);
		} catch (Exception localException) {
		}

		Log.d("DevLog", "fulfill database finish and query");
		this.fragment.reloadCursor();
	}
}
