package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * Otto event: cityName, latitude and longitude of a company address picked in the search list (EnterpriseListener.onLocationSelected); the map centres on it.
 */
public class LocationEvent {
    public String cityName;
    public double latitude;
    public double longitude;
}
