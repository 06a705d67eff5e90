/*
 * Dialog confirm handler that deletes one item. It drops the id from the activity's local items,
 * asks the server to delete by tag, then refreshes the grid and submits the activities before
 * closing the dialog.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.DialogInterface;

import com.belvatro.smarthome.android.app.app.AppContext;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ShowSubitemThingActivity activity;
    private final String hostId;
    private final String itemId;

    DeleteConfirmListener(ShowSubitemThingActivity activity, String itemId, String hostId) {
        this.activity = activity;
        this.itemId = itemId;
        this.hostId = hostId;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.activity.items.remove(this.itemId);
        this.activity.deleteByTag(AppContext.currentUserId, AppContext.currentUserName, this.hostId, this.itemId);
        // saveItems runs only when this removal left the collection empty.
        if (this.activity.items.size() == 0) {
            this.activity.saveItems();
        }
        this.activity.refreshGrid();
        this.activity.submitActivities();
        dialog.dismiss();
    }
}
