/*
 * Applies a sign-up list response to the activity's list on the Handler's thread, either replacing
 * the list or appending a page depending on the loadType fixed at construction.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.SignInAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SignUpListHandler extends Handler {
    final MyBaoMingActivity activity;
    private final int loadType;

    SignUpListHandler(MyBaoMingActivity activityIn, int loadTypeIn) {
        activity = activityIn;
        loadType = loadTypeIn;
    }

    @Override
    public void handleMessage(Message msg) {
        // The progress bar and pull-to-refresh state are reset for every message, so failed or
        // empty loads also stop the spinner.
        activity.progressBar.setVisibility(View.GONE);
        activity.listView.onRefreshComplete();
        if (msg.what == 1) {
            try {
                String result = msg.obj.toString();
                JSONObject json = new JSONObject(result);

                JSONArray arr = json.getJSONArray("data");
                // Type 1 clears eventList and builds a new SignInAdapter; any other type appends
                // to the same list and refreshes the existing adapter, which must therefore
                // already exist from an earlier type-1 load.
                if (loadType == 1) {
                    activity.eventList.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = (JSONObject) arr.opt(i);
                        activity.eventList.add(item);
                    }
                    activity.adapter = new SignInAdapter(activity.eventList,
                            activity.getActivity());
                    activity.listView.setAdapter(activity.adapter);
                } else {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject item = (JSONObject) arr.opt(i);
                        activity.eventList.add(item);
                    }
                    activity.adapter.refreshItems(activity.eventList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
