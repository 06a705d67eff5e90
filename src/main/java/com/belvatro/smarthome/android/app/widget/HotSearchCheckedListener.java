/*
 * Passes a compound button's checked state straight to setGridVisible on the hot-search header
 * view each time it changes.
 */
package com.belvatro.smarthome.android.app.widget;

import android.widget.CompoundButton;

class HotSearchCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    final HotSearchHeaderView view;

    HotSearchCheckedListener(HotSearchHeaderView view)
    {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        this.view.setGridVisible(isChecked);
    }
}
