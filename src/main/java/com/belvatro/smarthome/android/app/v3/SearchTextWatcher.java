package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {
    final ProductSearchListActivity activity;

    SearchTextWatcher(ProductSearchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Keeps enterpriseName (the search key) in step with every edit, including deletions down to empty.
        this.activity.enterpriseName = text.toString();
    }
}
