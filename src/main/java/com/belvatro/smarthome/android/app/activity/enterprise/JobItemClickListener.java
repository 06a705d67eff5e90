/*
 * Opens JobDetailsActivity for a tapped job row. It passes the item's uid, id and detail as the
 * "enterpriseid", "jobid" and "enterprisename" extras.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter2.ContactItem;
import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;

class JobItemClickListener implements AdapterView.OnItemClickListener {
    final EnterpriseDetailsActivity activity;

    JobItemClickListener(EnterpriseDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        SelectAdapter adapter = (SelectAdapter) activity.jobList.getAdapter();
        // Rows are looked up by id, which must be in 0..count-1. With 2 jobs, an id of 2 returns
        // early, as does a missing adapter or a null item.
        if (adapter == null || id < 0 || id >= adapter.getCount() || adapter.getItem((int)id) == null) {
            return;
        }
        ContactItem item = adapter.getItem((int)id);
        Intent intent = new Intent();
        intent.setClass(activity, JobDetailsActivity.class);
        intent.putExtra("enterpriseid", String.valueOf(item.uid));
        intent.putExtra("jobid", String.valueOf(item.id));
        // String.valueOf turns a null detail into the text "null" rather than a null extra.
        intent.putExtra("enterprisename", String.valueOf(item.detail));
        activity.startActivity(intent);
    }
}
