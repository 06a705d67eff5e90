/*
 * Opens ShareDetailActivity for one share when its row is clicked. It passes the share id as the
 * "shareID" extra and starts the activity from the fragment of the task that built the row.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;

class ShareItemClickListener implements View.OnClickListener {

    final ShareListPopulateTask parent;

    /**
     * ShareListPopulateTask takes this id from the Project's getStatus value.
     */
    private final int shareId;

    ShareItemClickListener(ShareListPopulateTask parent, int shareId) {
        super();
        this.parent = parent;
        this.shareId = shareId;
    }

    @Override
    public void onClick(View v) {
        Intent intentShare = new Intent(parent.fragment.getActivity(), ShareDetailActivity.class);
        intentShare.putExtra("shareID", shareId);
        parent.fragment.startActivity(intentShare);
    }
}
