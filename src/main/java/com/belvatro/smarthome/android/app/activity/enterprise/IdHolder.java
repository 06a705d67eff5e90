/*
 * Mutable box for one long id, read and written directly.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

public class IdHolder {
	public long id;
}
