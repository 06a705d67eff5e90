/*
 * Contract for anything that exposes a single no-argument start method.
 */
package com.belvatro.smarthome.android.app.module;

public interface IStartable {
	public void start();
}
