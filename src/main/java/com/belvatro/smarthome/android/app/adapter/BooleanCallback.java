/*
 * Callback interface that hands a single boolean result to whoever implements it.
 */
package com.belvatro.smarthome.android.app.adapter;

public interface BooleanCallback<Entity> {
	public void onResult(boolean value);
}
