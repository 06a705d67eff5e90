/*
 * Runnable that sets the area activity's province spinner to the position fixed at construction
 * when it runs.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

class ProvinceSelectRunnable implements Runnable {
	private final int position;
	final AreaUpdateActivity activity;

	ProvinceSelectRunnable(AreaUpdateActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void run() {
		activity.provinceSpinner.setSelection(position);
	}
}
