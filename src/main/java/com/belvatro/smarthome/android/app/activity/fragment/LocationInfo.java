/*
 * Plain holder for a place: its address text, latitude and longitude.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public class LocationInfo {
	public String address;
	public double latitude;
	public double longitude;
}
