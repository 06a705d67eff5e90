/*
 * Callback that receives a search term picked from a SearchHistoryView grid.
 */
package com.belvatro.smarthome.android.app.v3;

public interface SuggestionListener {
    void onSuggestionSelected(String suggestion);
}
