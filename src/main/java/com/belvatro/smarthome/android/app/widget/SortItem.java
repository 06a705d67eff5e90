/*
 * Pairs a numeric value with a text label, the unit DoubleValueComparator sorts by value.
 */
package com.belvatro.smarthome.android.app.widget;

class SortItem {
	final MapSettingsView view;
	double value;
	String label;

	public SortItem(MapSettingsView view, double value, String label) {
		this.view = view;
		this.value = value;
		this.label = label;
	}
}
