/*
 * Takes a search result on the main thread and shows it. Code 1 carries the result list, which
 * replaces eventList and is bound to resultList through a new ActivityListAdapter; code 0 with
 * text shows a toast. These are the codes EventSearchThread sends.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.ActivityListAdapter;
import com.belvatro.smarthome.android.app.widget.PullToRefreshListView;

import org.holoeverywhere.widget.Toast;

import java.util.List;

class EventSearchHandler extends Handler {
    final EventSearchActivity activity;

    EventSearchHandler(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress dialog is dismissed first, for every code, so no outcome leaves it open.
        activity.progressDialog.dismiss();
        if (msg.what == 1) {
            activity.eventList = (List) msg.obj;
            System.out.println(activity.eventList.size());
            activity.loadingBar.setVisibility(View.GONE);
            // A fresh adapter replaces any earlier one, so each result replaces what the list
            // showed before.
            activity.resultAdapter = new ActivityListAdapter(activity.getApplicationContext(), activity.eventList, activity.resultList);
            System.out.println(activity.resultAdapter.getCount() + "====================PageTask========.getCount()---------------------------");
            activity.resultList.setAdapter(activity.resultAdapter);
            ((PullToRefreshListView) activity.resultList).setOffsetX(activity.eventList.size());
            ((PullToRefreshListView) activity.resultList).setOffsetY(10);
        } else if (msg.what == 0 && msg.obj != null) {
            // Code 0 shows msg.obj as text when present. Any other case only dismisses the dialog.
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG).show();

        }
    }
}
