/*
 * Turns a successful list reply into SwitchListAdapter rows by reading its "data" array into the
 * adapter's cachedItems. Mode 1 replaces the cache and any other mode appends to it, so two loads
 * of 10 rows each leave 10 rows in mode 1 and 20 rows otherwise.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ListDataHandler extends Handler {
	final SwitchListAdapter owner;
	private final int mode;

	ListDataHandler( SwitchListAdapter owner, int f) {
		this.owner = owner;
		this.mode = f;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what ==1) {
			try {
				// obj is expected to hold the full reply text, so its toString is parsed as JSON
				// here.
				JSONObject json = new JSONObject(msg.obj.toString());
				JSONArray arr = json.getJSONArray("data");
				if (this.mode == 1) {
					this.owner.cachedItems.clear();
					for (int i = 0; i < arr.length(); i++) {
						JSONObject obj = (JSONObject) arr.opt(i);
						this.owner.cachedItems.add(obj);
					}

					new SwitchListAdapter( this.owner.cachedItems);
					this.owner.notifyDataSetInvalidated();
					this.owner.setItems(this.owner.cachedItems);
					this.owner.notifyDataSetChanged();
				} else {
					for (int i = 0; i < arr.length(); i++) {
						JSONObject obj = (JSONObject) arr.opt(i);
						this.owner.cachedItems.add(obj);
					}
					this.owner.setItems(this.owner.cachedItems);
					this.owner.notifyDataSetChanged();
				}
			} catch (JSONException e) {
				// A reply that fails to parse or has no "data" array is only printed, and the list
				// stays unchanged because the failure comes before the cache is touched.
				e.printStackTrace();
			}

			return;
		}

		if (msg.what != 0) {
			int i = msg.what;
		}
	}
}
