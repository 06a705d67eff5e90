/*
 * Opens the job details screen for a tapped row of the employee list, passing the row's contact
 * item fields as string extras.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter2.ContactItem;

class EmployItemClickListener implements AdapterView.OnItemClickListener {
	final EmployListActivity activity;
	
	EmployItemClickListener(EmployListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row id, not the position, is used as the adapter index, so it is range-checked
		// against the adapter count before use.
		if(activity.adapter != null && id >= 0 && id < activity.adapter.getCount()) {
			if(activity.adapter.getItem((int)id) != null) {
				ContactItem item = activity.adapter.getItem((int)id);
				Intent intent=new Intent();
				intent.setClass(activity, JobDetailsActivity.class); 
				// The item's uid is sent as the enterprise id and its id as the job id, both
				// converted to strings.
				intent.putExtra("enterpriseid", String.valueOf(item.uid));
				intent.putExtra("jobid", String.valueOf(item.id));
				intent.putExtra("enterprisename", item.detail);
				activity.startActivity(intent);
				
			}
		}
	}
}
