/*
 * Contract for objects that register on a bus and report a boolean.
 */
package com.belvatro.smarthome.android.app.module;

public interface IRegistrable {
	public boolean registerBus();
}
