package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.VisitorListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a list response on the UI thread to the activity's visitor list. Only msg.what == 1
 * carries data; any other code just ends the refresh.
 */
class SeenMeHandler extends Handler{
	
	final SeenMeActivity activity;
	private final int loadMode;
	
	/**
	 * loadMode: 1 replaces the list, any other value appends to it
	 * */
	SeenMeHandler(SeenMeActivity activity, int loadMode){
		this.activity = activity;
		this.loadMode=loadMode;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// The progress bar and pull-to-refresh header are reset for every message, failures
		// included, so the spinner never stays up.
		activity.progressBar.setVisibility(View.GONE);
		//加载完了刷新head 
		activity.refreshListView.onRefreshComplete();
		if (msg.what == 1) {
			try {
				String response = msg.obj.toString();
				JSONArray jsonArray = new JSONObject(response)
						.getJSONArray("data");
				
				// Mode 1 clears the list and builds a new adapter. Other modes append and reuse
				// activity.adapter, building it if no mode-1 load has set it yet.
				if (loadMode==1) {
					activity.visitors.clear();
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonFriendObject = (JSONObject) jsonArray.opt(i);
						activity.visitors.add(jsonFriendObject);
					}
					activity.adapter = new VisitorListAdapter(activity.visitors);
					activity.refreshListView.setAdapter(activity.adapter);					
					return;
				}
				

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonFriendObject = (JSONObject) jsonArray.opt(i);
					activity.visitors.add(jsonFriendObject);
				}
				if (activity.adapter == null) {
					activity.adapter = new VisitorListAdapter(activity.visitors);
					activity.refreshListView.setAdapter(activity.adapter);
				} else {
					activity.adapter.updateData(activity.visitors);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
