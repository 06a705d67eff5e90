/*
 * When a suggestion is picked, it is put into the search box, and a click on searchLabel is
 * simulated, firing whatever click handler that label has.
 */
package com.belvatro.smarthome.android.app.v3;

import android.util.Log;

class EventSuggestionListener implements SuggestionListener {

    final EventSearchActivity activity;

    EventSuggestionListener(EventSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuggestionSelected(String suggestion) {
        Log.d("Robin", "suggestion = " + suggestion);
        activity.searchInput.setText(suggestion);
        activity.searchLabel.performClick();
    }

}
