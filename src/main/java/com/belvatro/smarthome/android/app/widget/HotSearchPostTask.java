/*
 * Handler-posted step that passes the suggestion data fetched by HotSearchFetchTask to
 * showHotSearch; the fetch task posts it only when that data is non-null.
 */
package com.belvatro.smarthome.android.app.widget;

import com.belvatro.generate.Search.getSuggestion.GetSuggestionResult;

class HotSearchPostTask implements Runnable {
	final HotSearchFetchTask outer;
	private final GetSuggestionResult result;

	HotSearchPostTask(HotSearchFetchTask outer, GetSuggestionResult result) {
		this.outer = outer;
		this.result = result;
	}

	@Override
	public void run() {
		this.outer.view.showHotSearch(this.result.data);
	}
}
