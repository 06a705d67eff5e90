/*
 * Drawer listener that, on every slide step, moves a side panel so it sits at the right edge of
 * the drawer content, and makes the panel visible.
 */
package com.belvatro.smarthome.android.app.activity;

import android.view.View;

class SlideMoveListener extends android.support.v4.widget.DrawerLayout.SimpleDrawerListener
{

    SlideMoveListener(final MainActivity activity, final View panel)
    {
        super();
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public void onDrawerSlide(View view, float f)
    {
        super.onDrawerSlide(view, f);
        // Place the panel right after the content panel
        float x = activity.drawerContent.getX() + (float)activity.drawerContent.getWidth();
        // Example: content at x -100 with width 300 puts the panel at x 200.
        com.nineoldandroids.view.ViewHelper.setX(panel, x);
        panel.setVisibility(View.VISIBLE);
    }

    final MainActivity activity;
    private final View panel;
}
