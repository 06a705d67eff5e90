/*
 * Base fragment that ties event-bus registration to the start/stop lifecycle, binds clicks by view
 * id and looks up a shared network service by name. onStart registers this fragment on the local
 * data store's bus and onStop unregisters it, unless a subclass returns true from
 * isEventRegistrationDisabled.
 */
package com.belvatro.smarthome.android.app.view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

public class BelvaTroFragment extends Fragment {

	boolean dataLoaded = false;
	/**
	 * Tracks bus registration so that setEventRegistered never registers or unregisters twice in a
	 * row.
	 */
	boolean registered = false;
	

	public static NetworkAccess getNetworkService() {
		NetworkAccess networkService = 
			(NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
		return networkService;
	}

	/**
	 * A null root, or an id not found in it, leaves nothing bound and throws nothing.
	 */
	protected void bindClick(View mainView, int viewId) {
		if (mainView == null) {
			return;
		}
		View button = mainView.findViewById(viewId);
		if (button != null) {
			IdFilteredClickListener clickListener = new IdFilteredClickListener(this, viewId);
			button.setOnClickListener(clickListener);
		}
	}
	

	/**
	 * Subclasses return true here to keep onStart and onStop away from the bus.
	 */
	protected boolean isEventRegistrationDisabled() {
		return false;
	}
	
	public void setEventRegistered(boolean value) {
		if (value && !registered) {
			registered = true;
			BelvatroApplication.getLocalDataStore().getBus().register(this);
		} else if (!value && registered) {
			registered = false;
			BelvatroApplication.getLocalDataStore().getBus().unregister(this);
		}
	}
	
	/**
	 * Empty hook that BelvatroChannelFragment.onPageSelected calls when this fragment's page is
	 * chosen.
	 */
	public void onSelected() {
		
	}

	
	@Override
	public void onStart() {
		if (!isEventRegistrationDisabled()) {
			setEventRegistered(true);
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		if (!isEventRegistrationDisabled()) {
			setEventRegistered(false);
		}
		super.onStop();
	}
	
	public String getAppToken() {
		return AppContext.currentUserId;
	}
	
	public String getAppSecret() {
		return AppContext.currentChatUser;
	}
	
	public String getAppId() {
		return AppContext.currentUserName;
	}
	
}
