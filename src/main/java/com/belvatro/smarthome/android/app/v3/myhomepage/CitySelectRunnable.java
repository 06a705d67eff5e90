/*
 * Runnable that sets the area activity's city spinner to the position fixed at construction when
 * it runs.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

class CitySelectRunnable implements Runnable {
	private final int position;
	final AreaUpdateActivity activity;

	CitySelectRunnable(AreaUpdateActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void run() {
		activity.citySpinner.setSelection(position);
	}
}
