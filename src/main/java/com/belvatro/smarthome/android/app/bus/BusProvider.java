package com.belvatro.smarthome.android.app.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The application's one event bus: the publishers (network results, module proxies, receivers)
 * and the subscribers (AccountManager, fragments) meet on it; posts come from pool threads, so no
 * thread is enforced.
 */
public class BusProvider {

	private final Bus bus = new Bus(ThreadEnforcer.ANY);

	public Bus getBus() {
		return bus;
	}
}
