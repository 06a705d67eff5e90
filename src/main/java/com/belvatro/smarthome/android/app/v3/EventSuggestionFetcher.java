/*
 * Fetches search suggestions for one keyword from the activity's searchService. It collects the k
 * field of each returned Datum and passes the strings to the activity's showResults.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

import com.belvatro.generate.old.Search.getSuggestion.Datum;
import com.belvatro.generate.old.Search.getSuggestion.GetSuggestionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索建议查询
 */
class EventSuggestionFetcher implements Runnable {

    final EventSearchActivity activity;

    private final String keyword;

    EventSuggestionFetcher(EventSearchActivity activity, String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        try {
            GetSuggestionResult result = null;
            result = activity.searchService.getSuggestion(keyword);
            // A null result, null data or empty data all produce an empty list, and showResults is
            // still called with that list.
            List suggestions = new ArrayList();
            if (result != null) {
                List datas = result.data;
                Log.d("Robin", "result = " + (datas == null ? 0 : datas.size()));
                if (datas != null && datas.size() > 0) {
                    for (Object obj : datas) {
                        Datum data = (Datum) obj;
                        // Null entries are skipped, and only each Datum's k value is kept.
                        if (data != null) {
                            suggestions.add(data.k);
                        }
                    }
                }
            }
            activity.showResults(suggestions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
