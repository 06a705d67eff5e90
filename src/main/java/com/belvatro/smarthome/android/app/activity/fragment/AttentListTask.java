/*
 * A Loader task that asks the IEvent network service for the followed list, using the page and
 * page size fixed at construction and the fragment's sortField and ownerId as they are when the
 * task runs.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class AttentListTask extends Loader {
	AttentListTask(MyAttentActivitiesFragment fragment, NetworkAccess networkService, String page, String pageSize) {
		this.fragment = fragment;
		this.network = networkService;
		this.page = page;
		this.pageSize = pageSize;
	}

	/**
	 * The load yields null whatever the service replies.
	 */
	public Void loadAttentList() {
		network.getService(IUserData.class);
		IEvent iEvent = network.getService(IEvent.class);
		iEvent.getMyAttentList(page, pageSize, fragment.sortField,
				fragment.ownerId);
		return null;
	}

	@Override
	public Object load() {
		return loadAttentList();
	}

	final MyAttentActivitiesFragment fragment;
	private final NetworkAccess network;
	private final String page;
	private final String pageSize;
}
