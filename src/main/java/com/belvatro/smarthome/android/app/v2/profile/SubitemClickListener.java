/*
 * Forwards a click on a sub-item TextView to SubitemPanel.openSubitem, with the view's current
 * text and the fixed label given at construction.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.TextView;

class SubitemClickListener implements View.OnClickListener
{

    final SubitemPanel owner;
    String label;
    SubitemClickListener(SubitemPanel subitempanel, String label)
    {
        super();
        owner = subitempanel;
        this.label = label;
    }
    public void onClick(View view)
    {
        // The clicked view must be a TextView, or the cast fails.
        String value = ((TextView)view).getText().toString();
        owner.openSubitem(value,label);
    }
}
