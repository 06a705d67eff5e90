/*
 * Toolbar click handler that opens the main activity's drawer on its drawerContent view. With no
 * drawer layout the click does nothing and the drawer stays as it was.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

class ToolbarClickListener
        implements android.view.View.OnClickListener
{

    ToolbarClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No-op without menuHelper; any exception from openDrawer is swallowed.
        if (activity.drawerLayout != null) {
            try {
                activity.drawerLayout.openDrawer(activity.drawerContent);
            }
            catch (Exception e) { }
        }
    }

    final MainActivity activity;
}
