package com.belvatro.smarthome.android.app.app;

/**
 * Network status object handed to the local data store's services.
 */
public class NetworkState {
	boolean connected;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		return super.equals(o);
	}
}
