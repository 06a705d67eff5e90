/*
 * Reports the spacing for the tab at a given index.
 */
package com.belvatro.smarthome.android.app.widget;

public abstract interface TabWidthProvider {
	public abstract int getTabSpacing(int tab);
}
