/*
 * Single-method contract for receiving a delegate object of type T.
 */
package com.belvatro.smarthome.android.app.module;

public interface IDelegateSetter<T> {
	public void setDelegate(T delegate);
}
