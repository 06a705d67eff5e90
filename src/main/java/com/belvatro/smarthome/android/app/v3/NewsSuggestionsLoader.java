/*
 * Fetches suggestions for one keyword through the activity's search service and hands the activity
 * a list of strings, taking the k field of each non-null datum.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

import com.belvatro.generate.old.Search.getSuggestion.Datum;
import com.belvatro.generate.old.Search.getSuggestion.GetSuggestionResult;

import java.util.ArrayList;
import java.util.List;

class NewsSuggestionsLoader implements Runnable{
	final NewsSearchActivity activity;
	
	private final String keyword;
	
	NewsSuggestionsLoader(NewsSearchActivity activity,String keyword){
		this.activity = activity;
		this.keyword = keyword;
	}
	
	@Override
	public void run() {
		try {
			GetSuggestionResult result = activity.searchService.getSuggestion(keyword);
			
			List<String> suggestionList = new ArrayList<String>();
			if(result != null){
				List<Datum> resultList = result.data;
				Log.d("Xiaoming", "result = " + (resultList == null ? 0 : resultList.size()));
				if(resultList != null && resultList.size() > 0){
					for(Datum item:resultList){
						if(item != null){
							suggestionList.add(item.k);
						}
					}
				}
			}
			
			// Reached even when the result or its data is null, in which case showSuggestions gets
			// an empty list.
			activity.showSuggestions(suggestionList);
		} catch (Exception e) {
			// If the service call throws, showSuggestions is not called at all.
			e.printStackTrace();
		}
	}

}
