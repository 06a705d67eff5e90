/*
 * Applies one page-load result to MyPubEventActivity's list: it parses the "data" array of the
 * response text in obj and either rebuilds or extends activity.items. Every message ends the
 * progress bar and pull-to-refresh state, whatever its code.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.JsonListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class EventListHandler extends Handler {
	final MyPubEventActivity activity;
	private final int loadMode; 
	
	EventListHandler(MyPubEventActivity activity, int loadMode){
		this.activity = activity;
		this.loadMode = loadMode;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// These run before what is checked, so failures (what 0 or -1) still stop the spinner and
		// the refresh animation.
		activity.progressBar.setVisibility(View.GONE);
		activity.listView.onRefreshComplete();
		
		if (msg.what == 1) {
			try {
				String res = msg.obj.toString();
				JSONObject json = new JSONObject(res);
				Log.d("Zorvan", "json result:" + json.toString());
				// A response without a "data" array throws JSONException, which is only printed,
				// leaving the list unchanged.
				JSONArray ja = json.getJSONArray("data");
				JSONObject jObj = null;
				
				// loadMode 1 replaces the loaded items with a fresh adapter; any other mode appends
				if (loadMode == 1) {
					activity.items.clear();
					for (int i = 0; i < ja.length(); i++) {
						jObj = (JSONObject) ja.opt(i);
						activity.items.add(jObj);
					}

					activity.adapter = new JsonListAdapter(activity.items,
							activity.getActivity());
					activity.listView.setAdapter(activity.adapter);

				} else {
					for (int i = 0; i < ja.length(); i++) {
						jObj = (JSONObject) ja.opt(i);
						activity.items.add(jObj);
					}
					// The append path reuses activity.adapter, so it relies on an adapter having
					// already been set on the activity.
					activity.adapter.updateItems(activity.items);
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
