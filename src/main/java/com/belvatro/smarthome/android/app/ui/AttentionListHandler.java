/*
 * Applies one page of attention items to the list on the main thread. Every message first ends the
 * pull-to-refresh animation. On what 1 the data array is read. For page 1, dynamicItems is
 * cleared, refilled and shown through a new AttentionDynamicAdapter. Later pages append and call
 * updateData on the adapter the activity already holds.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.AttentionDynamicAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AttentionListHandler extends Handler {

	final AttentionDynamiclActivty activity;
	/**
	 * Fixed at construction; it decides whether the reply replaces the list or extends it.
	 */
	private final int page;

	AttentionListHandler(AttentionDynamiclActivty activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.refreshList.onRefreshComplete();
		if (msg.what == 1) {
			try {
				final String result = msg.obj.toString();
				final JSONObject jO = new JSONObject(result);
				final JSONArray jA = jO.getJSONArray("data");
				if (page == 1) {
					activity.dynamicItems.clear();
					for (int i = 0; i < jA.length(); i++) {
						final JSONObject org = (JSONObject) jA.opt(i);
						activity.dynamicItems.add(org);
					}
					activity.adapter = new AttentionDynamicAdapter(activity.dynamicItems);
					activity.refreshList.setAdapter(activity.adapter);
				} else {
					for (int i = 0; i < jA.length(); i++) {
						final JSONObject org = (JSONObject) jA.opt(i);
						activity.dynamicItems.add(org);
					}
					activity.adapter.updateData(activity.dynamicItems);
				}
			} catch (final JSONException e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {

		} else {
		}
	}
}
