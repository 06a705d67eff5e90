/*
 * Asks the search service for suggestions on the header view's query and, given a result with
 * data, posts a HotSearchPostTask to the view's handler, which shows it on that handler's thread.
 * A null result or null data posts nothing.
 */
package com.belvatro.smarthome.android.app.widget;

import android.util.Log;

import com.belvatro.generate.Search.ISearch;
import com.belvatro.generate.Search.getSuggestion.GetSuggestionResult;

class HotSearchFetchTask implements Runnable {
	final HotSearchHeaderView view;

	HotSearchFetchTask(HotSearchHeaderView view) {
		this.view = view;
	}

	@Override
	public void run() {
		ISearch service = view.searchService.getService(ISearch.class, true);
		GetSuggestionResult suggestion = service.getSuggestion(view.query);

		if (suggestion != null && suggestion.data != null) {
			Log.d("Mira", "history result with = " + suggestion.data.size());
			view.handler.post(new HotSearchPostTask(this, suggestion));
		}
	}
}
