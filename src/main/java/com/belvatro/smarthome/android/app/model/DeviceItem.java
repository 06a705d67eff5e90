/*
 * Device list entry with public id, name and sort fields.
 */
package com.belvatro.smarthome.android.app.model;

public class DeviceItem {
	public int id;
	public String name;
	public int sort;
}
