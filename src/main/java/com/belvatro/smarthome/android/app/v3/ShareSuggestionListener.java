/*
 * Suggestion listener that puts the chosen text in the search box and then calls performClick on
 * clearButton, so whatever handler that button has runs after the text is set.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

class ShareSuggestionListener implements SuggestionListener {
    final ShareSearchActivity activity;

    ShareSuggestionListener(ShareSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuggestionSelected(String suggestion) {
        Log.d("Zemora", "suggestion = " + suggestion);
        this.activity.searchEdit.setText(suggestion);
        this.activity.clearButton.performClick();
    }
}
