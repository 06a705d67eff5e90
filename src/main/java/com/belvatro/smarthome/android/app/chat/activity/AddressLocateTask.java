package com.belvatro.smarthome.android.app.chat.activity;

import org.json.JSONObject;

/**
 * Geocodes the map's address off the UI thread, then runs again on the UI thread to show the
 * place; an address not found shows the default place (Shenzhen).
 */
class AddressLocateTask implements Runnable {
	final BaiduMapActivity activity;
	private final String address;
	private double latitude = 22.546054;
	private double longitude = 114.025974;
	private boolean located;

	AddressLocateTask(BaiduMapActivity activity, String address) {
		this.activity = activity;
		this.address = address;
	}

	@Override
	public void run() {
		if (located) {
			activity.showPlace(latitude, longitude, address);
			return;
		}
		try {
			JSONObject json = new JSONObject(BaiduMapActivity.geocode(address).values().iterator().next().toString());
			if ("OK".equals(json.optString("status"))) {
				JSONObject location = json.getJSONObject("result").getJSONObject("location");
				latitude = location.getDouble("lat");
				longitude = location.getDouble("lng");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		located = true;
		activity.runOnUiThread(this);
	}
}
