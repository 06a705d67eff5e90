/*
 * Callback with a single onDone() notification for when an operation completes.
 */
package com.belvatro.smarthome.android.app.widget;

public interface ActionCallback {
	void onDone();
}
