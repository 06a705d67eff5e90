/*
 * Orders Activities by ID: compare returns the lhs ID minus the rhs ID, so 5 against 9 gives -4.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ActivitiesIdComparator extends IdComparator<Activities> {

	final ActivitiesSyncLoader sync;

	ActivitiesIdComparator(ActivitiesSyncLoader sync) {
		this.sync = sync;
	}

	@Override
	public Long compare(Activities lhs, Activities rhs) {
		return lhs.getID() - rhs.getID();
	}
}
