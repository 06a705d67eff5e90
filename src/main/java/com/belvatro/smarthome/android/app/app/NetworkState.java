/*
 * Bus event holding one connected flag; two instances are equal when their flags match, and
 * hashCode returns 1 or 0 to agree with equals.
 */
package com.belvatro.smarthome.android.app.app;

public class NetworkState {
	boolean connected;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		return connected == ((NetworkState) o).connected;
	}

	@Override
	public int hashCode() {
		return connected ? 1 : 0;
	}
}
