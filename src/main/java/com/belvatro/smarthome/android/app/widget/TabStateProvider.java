/*
 * Reports whether a tab at an index is visible and its width.
 */
package com.belvatro.smarthome.android.app.widget;

public abstract interface TabStateProvider {
	public abstract boolean isTabVisible(int tab);

	public abstract int getTabWidth(int tab);
}
