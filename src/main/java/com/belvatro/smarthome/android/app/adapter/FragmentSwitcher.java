/*
 * Switches which fragment is shown in one container when a RadioGroup selection changes; the radio
 * child at index i stands for fragments.get(i). The constructor adds the first fragment and
 * registers itself as the group's listener. onCheckedChanged finds the index of the checked child,
 * adds that fragment if it is not yet added, shows it and hides all others, and then tells an
 * optional OnFragmentSwitchListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.RadioGroup;

import java.util.List;

public class FragmentSwitcher implements RadioGroup.OnCheckedChangeListener {

	private List<Fragment> fragments;

	private FragmentActivity activity;

	private int containerId;

	private RadioGroup radioGroup;

	/**
	 * Index of the shown fragment; starts at 0, matching the fragment that the constructor adds.
	 */
	private int checkedIndex;

	private OnFragmentSwitchListener listener;

	public FragmentSwitcher(FragmentActivity activity,
			List<Fragment> fragments, int containerId, RadioGroup radioGroup) {
		this.fragments = fragments;
		this.radioGroup = radioGroup;
		this.activity = activity;
		this.containerId = containerId;
		FragmentTransaction transaction = activity.getSupportFragmentManager()
				.beginTransaction();
		// Requires a non-empty list; only the first fragment is added up front, and the rest are
		// added when first selected.
		transaction.add(containerId, fragments.get(0));
		transaction.commit();
		radioGroup.setOnCheckedChangeListener(this);
	}

	private void switchTo(int index) {
		// Each fragment gets its own transaction, in which it is shown if it has the chosen index
		// and hidden otherwise.
		for (int i = 0; i < fragments.size(); i++) {
			Fragment fragment = fragments.get(i);
			FragmentTransaction transaction = getTransaction(index);
			if (index == i) {
				transaction.show(fragment);
			} else {
				transaction.hide(fragment);
			}
			transaction.commit();
		}
		checkedIndex = index;
	}

	private FragmentTransaction getTransaction(int index) {
		FragmentTransaction transaction = activity.getSupportFragmentManager()
				.beginTransaction();
		return transaction;
	}

	public Fragment getCurrentFragment() {
		return fragments.get(checkedIndex);
	}

	public void setOnFragmentSwitchListener(OnFragmentSwitchListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		Log.d("Jordan", "checkedId = " + checkedId);
		for (int i = 0; i < radioGroup.getChildCount(); i++) {
			if (radioGroup.getChildAt(i).getId() == checkedId) {
				Fragment fragment = fragments.get(i);
				FragmentTransaction transaction = getTransaction(i);
				// The fragments' onPause and onResume are called directly here, not through the
				// fragment manager.
				getCurrentFragment().onPause();
				if (fragment.isAdded()) {
					fragment.onResume();
				} else {
					transaction.add(containerId, fragment);
				}
				switchTo(i);
				transaction.commit();

				if (listener != null) {
					listener.onFragmentSwitched(group, checkedId, i);
				}
			}
		}
	}

}
