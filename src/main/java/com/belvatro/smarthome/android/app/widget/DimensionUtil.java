/*
 * Converts a dip value to whole pixels with the display density, truncating the fraction; at
 * density 1.5, 10 dip gives 15 px.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DimensionUtil {
    public static int dipToPx(Resources resources, int value) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }
}
