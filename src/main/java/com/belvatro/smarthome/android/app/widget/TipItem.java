package com.belvatro.smarthome.android.app.widget;

import android.content.Context;

/**
 * One item of a TipPopupWindow. The popup shows the label only; the icon resource is not drawn.
 */
public class TipItem {
	final String label;

	public TipItem(Context context, String label, int iconRes) {
		this.label = label;
	}
}
