/*
 * Base selection listener for one level of the region spinners, and the whole listener for the
 * county level. When the value changes and there is no next level, it records the value as the
 * selected county. Otherwise it gets the next level's entries from loadItems, which each level
 * overrides, puts them into that spinner's adapter and resets that spinner to its first entry.
 */
package com.belvatro.smarthome.android.app.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.List;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	Spinner spinner;
	/**
	 * Listener for the level below this one, or null at the county level.
	 */
	SpinnerSelectionListener parentListener;
	
	String selectedValue;
	String emptyValue;
	final RegionSelector owner;
	
	public SpinnerSelectionListener(RegionSelector owner, Spinner spinner, SpinnerSelectionListener parentListener) {
		this.owner = owner;
		this.selectedValue = "";
		this.emptyValue = "";
		this.parentListener = parentListener;
		this.spinner = spinner;
	}
	
	public Spinner getSpinner() {
		return this.spinner;
	}

	/**
	 * Returns null here; the county level never calls it, because it has no next level.
	 */
	List<String> loadItems(String value) {
		return null;
	}
	
	public boolean populateAdapter(String value, final Spinner mInnerSpinner, SpinnerSelectionListener parentListener) {
		// Returns false and leaves the next level untouched when there is no next spinner or it
		// has no adapter; returns true once its items have been replaced.
		Spinner parentSpinner = (parentListener != null ? parentListener.getSpinner() : null);
		if (parentSpinner != null) {
			RegionSpinnerAdapter adapter = (RegionSpinnerAdapter) parentSpinner.getAdapter();
			if (adapter == null) {
				Log.e("Ruiwen", "not found adapter");
				return false;
			}
			List<String> items = loadItems(value);
			adapter.setItems(items);
			if (adapter.getCount() > 0) {
				// Resetting the next spinner to its first item fires that spinner's listener,
				// which carries the cascade one level further down. If it already shows its
				// first item, no callback fires, so the listener is called directly.
				if (parentSpinner.getSelectedItemPosition() == 0) {
					parentListener.onItemSelected(parentSpinner, parentSpinner.getSelectedView(), 0, adapter.getItemId(0));
				} else {
					parentSpinner.setSelection(0);;
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		RegionSpinnerAdapter adapter = (RegionSpinnerAdapter) this.spinner.getAdapter();
		if (adapter == null) {
			Log.e("Ruiwen", "not found adapter");
			return;
		}
		String value = (String) adapter.getItem(position);
		// == compares references, so only the exact String already recorded is ignored; an equal
		// string taken from a new list still passes.
		if (value == null || value == this.selectedValue) {
			// to avoid dead loop
			return;
		}
		
		if (parentListener == null) {
			this.selectedValue = value;
			this.owner.selectedDistrict = value;
			return;
		}
		
		// selectedValue is updated only when the next level was refilled, so a failed refill is
		// tried again the next time the same value is selected.
		if (populateAdapter(value, this.spinner, parentListener)) {
			this.selectedValue = value;	
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
