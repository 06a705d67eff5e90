/*
 * Applies a friend search result to MyFriendSearchActivity. On code 1 it stores the returned list
 * and then does one of three things: shows a no-results toast, builds a new adapter for page 0, or
 * appends to the current adapter for later pages. On code 0 it shows obj's text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.FriendRequestAdapter;

import org.holoeverywhere.widget.Toast;

import java.util.List;

class FriendSearchResultHandler extends Handler {

	final MyFriendSearchActivity activity;
	private final String keyword;
	private final int page;

	FriendSearchResultHandler(MyFriendSearchActivity activity,
			String keyword, int page) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
	}

	@Override
	public void handleMessage(Message message) {

		// The dialog is closed before the code is checked, so it goes away for every message,
		// error codes included.
		activity.progressDialog.dismiss();
		if (message.what == 1) {
			activity.items = (List) message.obj;
			System.out.println(activity.items.size());
			if (activity.items.size() == 0) {
				activity.progressBar.setVisibility(View.GONE);
				Toast.makeText(activity, "没有查到与" + keyword + "相关内容", Toast.LENGTH_SHORT).show();
			} else {
				// Appending relies on an adapter built by an earlier page 0 result.
				if (page > 0) {
					activity.adapter.addItems(activity.items);
				} else {
					activity.progressBar.setVisibility(View.GONE);
					activity.adapter = new FriendRequestAdapter(
							activity.getApplicationContext(), activity.items,
							activity.innerListView);

					System.out
							.println(activity.adapter.getCount() + "====================PageTask========.getCount()---------------------------");
					activity.pullListView.setAdapter(activity.adapter);
				}

			}
		} else if (message.what == 0) {
			if (message.obj != null) {
				Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_LONG).show();
			}
		} else {
			// Any other code, such as -1, changes nothing beyond the closed dialog.
			int i = message.what;

		}
	}
}
