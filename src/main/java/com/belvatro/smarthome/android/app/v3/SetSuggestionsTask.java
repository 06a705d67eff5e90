/*
 * Runnable that shows the stored suggestion list in the activity's search header through
 * showRecent, which removes duplicates and rebuilds that grid.
 */
package com.belvatro.smarthome.android.app.v3;

import java.util.List;

class SetSuggestionsTask implements Runnable {
    final ShareSearchActivity activity;
    private final List suggestions;

    SetSuggestionsTask(ShareSearchActivity activity, List suggestions) {
        this.activity = activity;
        this.suggestions = suggestions;
    }

    @Override
    public void run() {
        this.activity.searchHeader.showRecent(this.suggestions);
    }
}
