/*
 * Mutable holder for a set of selected row ids.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import java.util.Set;

public class SelectedIdHolder {
	public Set<Long> selectedIds;
}
