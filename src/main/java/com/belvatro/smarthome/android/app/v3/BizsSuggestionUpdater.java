/*
 * Runnable that holds a prepared suggestion list and, when run, shows it in the activity's
 * searchBar through showRecent.
 */
package com.belvatro.smarthome.android.app.v3;

import java.util.List;

class BizsSuggestionUpdater implements Runnable {
    final BizsSearchActivity activity;
    private final List suggestions;

    BizsSuggestionUpdater(BizsSearchActivity activity, List list) {
        super();
        this.activity = activity;
        this.suggestions = list;
    }

    @Override
    public void run() {
        activity.searchBar.showRecent(suggestions);
    }

}
