/*
 * Combines tab visibility, width and spacing queries into one adapter type.
 */
package com.belvatro.smarthome.android.app.widget;

public abstract interface IndicatorAdapter extends TabStateProvider,
		TabWidthProvider {
}
