/*
 * Activity exchange corner screen: it reuses the activity detail screen but asks only for loader
 * type 601, so only the detail query is built and loaded on create.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Bundle;

import com.belvatro.smarthome.android.app.R;

import java.util.HashSet;
import java.util.Set;

/*
 * 活动交流角
 */
public class ActivitiesCommunicationCornerActivity extends ActivitiesDetailsActivity {

	@Override
	public Set<Integer> getActivityTypes() {
		Set<Integer> _set = new HashSet<Integer>();
		_set.add(601);
		return _set;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exhibition_dynamic_center_activity);
		loadData();
	}
}
