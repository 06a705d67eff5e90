/*
 * Handles the result of an action on one SwitchListAdapter row. On what 1 it records that row's
 * "ID" in the adapter's closedIds, reloads page 1 for the current user and shows a short toast;
 * other values do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.widget.Toast;
import org.json.JSONObject;

class ItemActionHandler extends Handler {
	final SwitchListAdapter owner;
	private final int index;
	private final View view;

	ItemActionHandler(SwitchListAdapter owner, int index ,View view) {
		this.owner = owner;
		this.index = index;
		this.view = view;

	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what ==1) {
			try {
				JSONObject f = this.owner.items.get(index);
				System.err.println(f.getString("ID") + "==f.getString(ID);");
				this.owner.closedIds.add(f.getString("ID"));
				this.owner.loadPage(this.view,  AppContext.currentUserId , AppContext.currentUserName,  1);
			} catch (Exception e) {
				e.printStackTrace();
			}

			Toast.makeText(this.view.getContext(), "已关闭", Toast.LENGTH_SHORT).show();
			return;
		}

		if (msg.what != 0) {
			int i = msg.what;
		}
	}
}
