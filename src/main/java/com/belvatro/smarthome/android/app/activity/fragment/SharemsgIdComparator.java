/*
 * Compares share messages by id, returning the second id minus the first as a Long; for ids 5 and
 * 9 the result is 4.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.smarthome.android.app.common.IdComparator;

class SharemsgIdComparator extends IdComparator<Sharemsg> {
	final ShareChannelListFragment fragment;

	SharemsgIdComparator(ShareChannelListFragment shareChannelListFragment) {
		this.fragment = shareChannelListFragment;
	}

	@Override 
	public Long compare(Sharemsg cursor, Sharemsg sharemsg) {
		return Long.valueOf(sharemsg.getID() - cursor.getID());
	}
}
