/*
 * Result holder whose single success flag defaults to true.
 */
package com.belvatro.smarthome.android.app.activity.mine;

public class BaseResult {
	public boolean success;

	public BaseResult() {
		success = true;
	}
}
