/*
 * Runs on the EnrollListAdapter's Handler thread after an approve request: it redraws the list so
 * a changed level shows, then toasts the server's msg field.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import org.json.JSONObject;

class ApproveResultTask implements Runnable {
    final ApproveRequestTask task;
    private final View view;
    private final JSONObject response;

    ApproveResultTask(ApproveRequestTask task, View view, JSONObject response) {
        this.task = task;
        this.view = view;
        this.response = response;
    }

    public void run() {
        try {
            task.listener.adapter.notifyDataSetChanged();
            org.holoeverywhere.widget.Toast.makeText(view.getContext(), response.optString("msg"), 100).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
