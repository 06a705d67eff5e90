/*
 * Handler that, on message 1, copies the fragment's items into its adapter and starts the load
 * step, keeping the list's scroll position. Other messages, or a missing adapter, are ignored.
 */
package com.belvatro.smarthome.android.app.view;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

/**
 * 
 * UI组件更新的处理类
 *
 */
class ListRefreshHandler extends Handler {

	final NetworkListFragment fragment;
	
	ListRefreshHandler(NetworkListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if (fragment.adapter == null) {
				return;
			}
			// Drops any queued copies of this message, so a burst of posts redraws the list once.
			removeMessages(1);
			Parcelable pa;
			try {
				if (fragment.listView != null) {
					pa = fragment.listView.onSaveInstanceState();
					fragment.adapter.setItems(fragment.items);//显示listview数据
					fragment.onLoadStart();
					fragment.listView.onRestoreInstanceState(pa);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

}
