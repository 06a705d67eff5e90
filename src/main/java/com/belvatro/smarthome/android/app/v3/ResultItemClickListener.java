/*
 * List item click listener that passes the clicked row's view, not its position or id, to
 * openShareDetail on the share search result activity.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final ShareSearchResultActivity activity;

    ResultItemClickListener(ShareSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.openShareDetail(view);
    }
}
