package com.belvatro.smarthome.android.app.module;

/**
 * A service that can be started and stopped.
 */
public interface IStopable extends IStartable {
	public void stop();
}
