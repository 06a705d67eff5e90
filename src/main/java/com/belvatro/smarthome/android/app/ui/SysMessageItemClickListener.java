/*
 * Opens the detail of a tapped system message by handing the clicked row view to the activity's
 * openMessageDetail.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class SysMessageItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final SysMessageActivity activity;

    SysMessageItemClickListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        System.out.println("listview onitemClick-------------------------");

        // Position and id are ignored; only the row view is passed on.
        activity.openMessageDetail(view);
    }

}
