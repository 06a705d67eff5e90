/*
 * Runs when a delete is confirmed: closes the dialog, removes the item's row from its parent
 * layout, and deletes the record. The server is called only for records that already have a server
 * id, while the local ProfileDao record is deleted whenever a detail is bound.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.DialogInterface;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;

class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

    DeleteConfirmListener(DeleteItemListener deleteitemlistener) {
		owner = deleteitemlistener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The parent is cast to LinearLayout, so the row must sit in a LinearLayout; a row that
		// was never attached has a null parent and is skipped.
		ViewParent layout=owner.owner.rootView.getParent();
		if(layout!=null){
			((LinearLayout)layout).removeView(owner.owner.rootView);
		}
		if(owner.owner.detail!=null){
			// Example: a new entry with serverId -1 skips the server request and is only removed
			// locally.
			if(owner.owner.detail.serverId > 0){						
				owner.owner.submitRequest(AppContext.currentUserId,AppContext.currentUserName,owner.owner.detail.serverId + "");
			}
			// Runs after the server request has merely been started, without waiting for its
			// result.
			ProfileDao.deleteRecord(owner.owner.context.getContentResolver(), owner.owner.detail);
		}
	}

	final DeleteItemListener owner;
}
