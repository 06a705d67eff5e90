/*
 * Runnable that asks the fragment's requestPage for a result matching the given keyword and
 * category, using the fragment's networkService, and writes that result into the fragment's
 * totalCount field. It holds no state beyond the three constructor arguments.
 */
package com.belvatro.smarthome.android.app.view;

import android.util.Log;

/**
 * 
 * 访问本地数据库的任务
 *
 */
class DatabaseQueryTask implements Runnable {

	final NetworkListFragment fragment;
	private final String keyword;
	private final String category;
	
	DatabaseQueryTask(NetworkListFragment fragment, String keyword, String category){
		this.fragment = fragment;
		this.keyword = keyword;
		this.category = category;
	}
	
	@Override
	public void run() {
		// If requestPage throws, the exception is logged and totalCount keeps its previous value.
		try {
			fragment.totalCount = fragment.requestPage(fragment.networkService, keyword, category);
		} catch (Exception e) {
			Log.e("Ruiwen", "database query failed", e);
			return;
		}
		Log.d("Ruiwen", "fulfill database finish and query");
	}

}
