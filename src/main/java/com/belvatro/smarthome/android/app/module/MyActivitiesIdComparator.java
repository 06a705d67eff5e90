/*
 * Orders MyActivities by ID: compare returns the lhs ID minus the rhs ID, so 12 against 7 gives 5.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.common.IdComparator;

class MyActivitiesIdComparator extends IdComparator<MyActivities> {

	final MyActivitiesSyncLoader sync;

	MyActivitiesIdComparator(MyActivitiesSyncLoader sync) {
		this.sync = sync;
	}

	@Override
	public Long compare(MyActivities lhs, MyActivities rhs) {
		return lhs.getID() - rhs.getID();
	}
}
