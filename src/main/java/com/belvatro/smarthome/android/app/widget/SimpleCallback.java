/*
 * Callback with one no-argument invoke() method and no result.
 */
package com.belvatro.smarthome.android.app.widget;

public abstract interface SimpleCallback {
	public abstract void invoke();
}
