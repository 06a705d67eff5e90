/*
 * Dispatches a click to one of the owning relation adapter's actions, using an integer code and
 * the row item that was set most recently. One instance is reused across rows, so setItem and
 * setAction must be called on each bind before a click.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final RelationListAdapter owner;
	int action = 0;
	RelationItem item;

	public ActionClickListener(RelationListAdapter relationListAdapter,
			int actionNone) {
		owner = relationListAdapter;
		action = actionNone;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setItem(RelationItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// Codes 1 and 2 send a focus request with status "1" or "2". Codes 3, 4 and 5 open a
		// dialog or screen for the item's user. Any other code, such as 0, does nothing.
		switch (action) {
		case 1:
			owner.sendFocusRequest("1", item);
			break;
		case 2:
			owner.sendFocusRequest("2", item);
			break;
		case 3:
			owner.showDialog(String.valueOf(item.userId), item.nickName);
			break;
		case 4:
			owner.openRequestList(String.valueOf(item.userId), item.nickName);
			break;
		case 5:
			owner.openCommonFriends(String.valueOf(item.userId), item.nickName);
			break;
		}
	}
}
