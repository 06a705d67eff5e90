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
	 * reloadCursor runs even when counting fails. In that case the error is logged and maxId keeps
	 * its previous value.
	 */
	public void run() {
		try {
			this.fragment.maxId = this.fragment.countRecords(
					this.fragment.networkService, this.keyword, this.type);
			Log.d("DevLog", "fulfill database finish and query");
		} catch (Exception localException) {
			Log.e("DevLog", "database query failed", localException);
		}

		this.fragment.reloadCursor();
	}
}
