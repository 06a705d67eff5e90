/*
 * Converts dip to pixels; adding 0.5 before truncation rounds, so 3 dip at density 1.5 gives 5.
 */
package com.belvatro.smarthome.android.app.common;

import android.content.Context;

public class DensityUtils {

	/** Density-independent pixels to pixels, rounded. */
	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
