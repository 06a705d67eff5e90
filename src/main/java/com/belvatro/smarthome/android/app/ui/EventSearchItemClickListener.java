/*
 * Forwards a tap on a search result row to openEventDetail, passing the tapped row view; the
 * position and id are not used.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class EventSearchItemClickListener implements AdapterView.OnItemClickListener {

    final EventSearchActivity activity;

    EventSearchItemClickListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        System.out.println("listview onitemClick-------------------------");
        activity.openEventDetail(view);
    }
}
