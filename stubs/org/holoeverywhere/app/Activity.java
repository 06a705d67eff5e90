// Stand-in for HoloEverywhere (org.holoeverywhere.app.Activity): a support-v4 FragmentActivity with the library's theme and LayoutInflater.
package org.holoeverywhere.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import org.holoeverywhere.LayoutInflater;
import org.holoeverywhere.ThemeManager;

public class Activity extends FragmentActivity {
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = ThemeManager.getThemeResource(ThemeManager.getDefaultTheme());
        if (theme != 0 && ownTheme() == 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
    }

    /** The theme the manifest gives this activity itself (0: none, the default theme applies). */
    private int ownTheme() {
        try {
            return getPackageManager().getActivityInfo(getComponentName(), 0).theme;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The window's action bar (null when the theme has none). */
    public android.app.ActionBar getSupportActionBar() {
        return getActionBar();
    }

    @Override
    public Object getSystemService(String name) {
        Object service = super.getSystemService(name);
        if (Context.LAYOUT_INFLATER_SERVICE.equals(name) && service != null && !(service instanceof LayoutInflater)) {
            if (inflater == null) {
                inflater = new LayoutInflater((android.view.LayoutInflater) service, this);
            }
            return inflater;
        }
        return service;
    }
}
