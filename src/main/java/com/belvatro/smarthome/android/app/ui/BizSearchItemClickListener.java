/*
 * Sends taps on search-result rows to BizSearchActivity.openDetail, passing the view of the row
 * that was tapped.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class BizSearchItemClickListener implements AdapterView.OnItemClickListener {
    BizSearchItemClickListener(BizSearchActivity bizSearchActivity) {
        activity = bizSearchActivity;
    }

    final BizSearchActivity activity;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        System.out.println("listview onitemClick-------------------------");
        activity.openDetail(view);
    }
}
