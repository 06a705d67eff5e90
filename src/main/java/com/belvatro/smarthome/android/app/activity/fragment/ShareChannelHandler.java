/*
 * Refreshes the share list in place when message 1 arrives, reloading the adapter from the
 * fragment's messages and segments. Messages with other codes, or any that arrive before an
 * adapter exists, are ignored.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

class ShareChannelHandler extends Handler {
	final ShareChannelListFragment fragment;

	ShareChannelHandler(ShareChannelListFragment fragment) {
		this.fragment = fragment;
	}

	public void handleMessage(Message msg) {
		if ((msg.what == 1) && (this.fragment.adapter != null)) {
			// Collapses any further queued refresh requests into this one.
			removeMessages(1);
			try {
				if (this.fragment.listView != null) {
					// Keep the scroll position while the data is replaced.
					Parcelable p = this.fragment.listView.onSaveInstanceState();
					this.fragment.adapter.setItemsWithExtra(this.fragment.getMessages(),
							this.fragment.getSegments());
					this.fragment.listView.onRestoreInstanceState(p);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Logs the count even when the reload failed.
			Log.d("DevLog", "ShareChannelListFragment adapter count  = " + this.fragment.adapter.getCount());
		}
	}
}
