/*
 * Wraps, as a Runnable, a call that shows the given suggestion list through the activity's search
 * bar showRecent.
 */
package com.belvatro.smarthome.android.app.v3;

import java.util.List;

class NewsSuggestionsUpdater implements Runnable{
	final NewsSearchActivity activity;
	
	private final List suggestions;
	
	NewsSuggestionsUpdater(NewsSearchActivity activity,List suggestions){
		this.activity = activity;
		this.suggestions = suggestions;
	}
	
	@Override
	public void run() {
		activity.searchBar.showRecent(suggestions);
	}
}
