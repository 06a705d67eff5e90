// Stand-in for HoloEverywhere (org.holoeverywhere): ThemeManager, the flag-to-theme map that activities apply.
package org.holoeverywhere;

import android.util.SparseIntArray;

public final class ThemeManager {
    public static final int LIGHT = 2;

    private static final SparseIntArray themes = new SparseIntArray();
    private static int defaultTheme;

    private ThemeManager() {
    }

    public static void setDefaultTheme(int theme) {
        defaultTheme = theme;
    }

    public static int getDefaultTheme() {
        return defaultTheme;
    }

    /** Maps a theme flag to a style resource. */
    public static void map(int theme, int styleRes) {
        themes.put(theme, styleRes);
    }

    /** The style mapped to the flag, 0 when none is. */
    public static int getThemeResource(int theme) {
        return themes.get(theme, 0);
    }
}
