/*
 * Serializable wrapper for one text label in a public field.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class DeviceTag implements Serializable {
	public String label;
}
