/*
 * Callback with an empty default, which FragmentSwitcher calls after each switch.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.RadioGroup;

public class OnFragmentSwitchListener {
	public void onFragmentSwitched(RadioGroup group, int checkedId, int index) {
	}
}
