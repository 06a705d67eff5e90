/*
 * Reports a click on a demand row's toggle to the adapter's EnterpriseListener, with the item id
 * stored by setItemId and the button's new checked state.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;
import android.widget.CompoundButton;

public class DemandToggleListener implements View.OnClickListener {
    
    final DemandViewHolder owner;
    long itemId;

    public DemandToggleListener(DemandViewHolder owner) {
        this.owner = owner;
        this.itemId= 0;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // DemandViewHolder attaches this listener to its ToggleButton, so the cast holds there.
        CompoundButton toggle = (CompoundButton) v;
        if (toggle != null && owner.listAdapter.listener != null) {
            owner.listAdapter.listener.onCheckChanged(itemId, toggle.isChecked());
        }
    }
}
