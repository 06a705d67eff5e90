/*
 * Orders SortItem objects by ascending value, comparing exact BigDecimal copies of the doubles.
 */
package com.belvatro.smarthome.android.app.widget;

import java.math.BigDecimal;
import java.util.Comparator;

class DoubleValueComparator implements Comparator<SortItem> {
	final MapSettingsView view;

	DoubleValueComparator(MapSettingsView view) {
		this.view = view;
	}

	public int compareValues(SortItem first, SortItem second) {
		// The BigDecimal constructor throws NumberFormatException for a NaN or infinite value,
		// which ends the sort with that exception.
		BigDecimal bigFirst = new BigDecimal(first.value);
		BigDecimal bigSecond = new BigDecimal(second.value);
		return bigFirst.compareTo(bigSecond);
	}

	@Override
	public int compare(SortItem first, SortItem second) {
		return compareValues(first, second);
	}
}
