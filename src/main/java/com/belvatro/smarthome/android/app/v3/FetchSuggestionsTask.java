/*
 * Runnable that fetches suggestions for one keyword from the activity's searchApi and passes the k
 * field of each non-null datum to showSuggestions. A null result or empty data still calls
 * showSuggestions with an empty list, so earlier suggestions are replaced. If an exception is
 * thrown, it is printed and showSuggestions is not called.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

import com.belvatro.generate.old.Search.getSuggestion.Datum;
import com.belvatro.generate.old.Search.getSuggestion.GetSuggestionResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FetchSuggestionsTask implements Runnable {
    final ShareSearchActivity activity;
    private final String keyword;

    FetchSuggestionsTask(ShareSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        try {
            GetSuggestionResult suggestion = this.activity.searchApi.getSuggestion(this.keyword);
            ArrayList list = new ArrayList();
            if(suggestion != null) {
                List data = suggestion.data;
                Log.d("Zemora", "result = " + (data != null ? data.size() : 0));
                if(data != null && data.size() > 0) {
                    Iterator iterator = data.iterator();

                    while(iterator.hasNext()) {
                        Datum datum = (Datum)iterator.next();
                        if(datum != null) {
                            // A null k value is still added; only null datum entries are skipped.
                            list.add(datum.k);
                        }
                    }
                }
            }

            this.activity.showSuggestions(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
