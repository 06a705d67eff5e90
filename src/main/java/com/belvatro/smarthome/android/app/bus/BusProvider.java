package com.belvatro.smarthome.android.app.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The application's one event bus. Every getter hands out the same Otto Bus, so the publishers
 * (network results, module proxies, receivers) and the subscribers (AccountManager, fragments)
 * meet on it; posts come from pool threads, so no thread is enforced.
 */
public class BusProvider {

	private final Bus bus = new Bus(ThreadEnforcer.ANY);

	public Bus getBus() {
		return bus;
	}

	public Bus getEventBus() {
		return bus;
	}

	public Bus getResultBus() {
		return bus;
	}

	public Bus getNetStateBus() {
		return bus;
	}

	/** Callers post their events through the services, the session and the channel handler. */
	public BusProvider getServices() {
		return this;
	}

	public BusProvider getDaoSession() {
		return this;
	}

	public BusProvider getChannelHandler() {
		return this;
	}

	public void post(Object event) {
		bus.post(event);
	}

	public void postEvent(Object event) {
		bus.post(event);
	}

	public void updateNetworkState(Object state) {
		bus.post(state);
	}

	public void saveCommentState(Object state) {
		bus.post(state);
	}

	public void dealWithRequest(Object request) {
		bus.post(request);
	}

	public void save(Object result) {
		bus.post(result);
	}

	public void handleChannelItem(Object item) {
		bus.post(item);
	}
}
