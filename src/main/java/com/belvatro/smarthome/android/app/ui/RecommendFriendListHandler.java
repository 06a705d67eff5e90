/*
 * Main-thread handler for one page of recommended friends. It first ends the pull-to-refresh
 * animation. On what 1 it then parses the data array into the activity's friends list and either
 * binds a new adapter or updates the existing one. The page number is fixed when the handler is
 * built, so each load needs its own handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.RecommendFriendFocusAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RecommendFriendListHandler extends Handler {

	final RecommendFriendActivty activity ;

	RecommendFriendListHandler(RecommendFriendActivty activity ,int pageNumber) {
		this.activity = activity ;
		this.pageIndex = pageNumber;
	}

	/**
	 * Page this handler's reply belongs to; 1 means a fresh load.
	 */
	private final int pageIndex;

	@Override
	public void handleMessage(Message msg) {
		// Called before the code checks, so the refresh indicator stops on failures too.
		activity.listView.onRefreshComplete();

		if (msg.what == 1) {
			try {
				String retMsg = msg.obj.toString();

				JSONObject json = new JSONObject(retMsg);						
				JSONArray msgJsonArray = json.getJSONArray("data");

				// Page 1 replaces the list and builds a fresh adapter. Later pages append and
				// reuse friendAdapter, building it if no page-1 load has created it yet.
				if (pageIndex == 1) {

					activity.friends.clear();

					for (int i = 0; i < msgJsonArray.length(); i++) {
						JSONObject msgJson = (JSONObject) msgJsonArray.opt(i);
						activity.friends.add(msgJson);
					}

					activity.friendAdapter = new RecommendFriendFocusAdapter(activity.friends);

					activity.listView.setAdapter(activity.friendAdapter);
				} else {

					for (int i = 0; i < msgJsonArray.length(); i++) {
						JSONObject msgJson = (JSONObject) msgJsonArray.opt(i);
						activity.friends.add(msgJson);
					}

					if (activity.friendAdapter == null) {
						activity.friendAdapter = new RecommendFriendFocusAdapter(activity.friends);
						activity.listView.setAdapter(activity.friendAdapter);
					} else {
						// Passes the whole accumulated list: after page 1 with 10 entries, page 2
						// with 10 more hands over all 20.
						activity.friendAdapter.replaceItems(activity.friends);
					}

				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else if (msg.what == 0) {// 失败

		} else if (msg.what == -1) {// 异常

		}
	}
}
