/*
 * Runs on a worker thread to send a follow or unfollow request for a user to the server. On an
 * "ok" status it updates the item's focus state and asks the adapter to refresh. The server's
 * message is toasted whenever a result comes back, whether or not the request succeeded.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;

import com.belvatro.generate.Relation.AddFocusOrCanel.AddFocusOrCanelResult;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class FocusTask implements Runnable {
	final RelationListAdapter owner;
	private final String status;
	private final RelationItem entity;

	FocusTask(RelationListAdapter relationListAdapter, String string,
			RelationItem relationItem) {
		owner = relationListAdapter;
		status = string;
		entity = relationItem;
	}

	@Override
	public void run() {
		// do network call
		NetworkAccess networkAccess = (NetworkAccess) BelvatroApplication
				.getServices().getService("service_networkaccess_service");

		IRelation relation = networkAccess.getService(IRelation.class, true);
		AddFocusOrCanelResult r = relation.AddFocusOrCanel(owner.getToken(),
				status, String.valueOf(entity.userId), owner.getNickName());
		if (r != null) {
			if ("ok".equals(r.status)) {
				// Status "1" gives 2 - 1 = 1, and status "2" gives 2 - 2 = 0. RelationViewHolder
				// then shows the matching follow button from this value.
				entity.focusState = (short) (2 - NumberParser.parseShort(status,
						(short) 2));
				Log.d("Ruiwen", "status = " + status + " entity.isFocus = "
						+ entity.focusState);
				// refreshList and showToast post to the adapter's handler, so the UI work leaves
				// this worker thread.
				owner.refreshList();
			}
			owner.showToast(r.msg);
		}

	}

}
