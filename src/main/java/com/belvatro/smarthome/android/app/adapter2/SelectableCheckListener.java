/*
 * Forwards checkbox changes on a selectable row to SelectableListAdapter.select or deselect, for
 * the item bound last.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.widget.CompoundButton;

class SelectableCheckListener implements CompoundButton.OnCheckedChangeListener { 

	SelectableItem item;
	
	final SelectableViewHolder owner;

	SelectableCheckListener(SelectableViewHolder ViewHolder) {
		this.owner = ViewHolder;
	}

	public void setItem(SelectableItem item) {
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Changes are ignored until a row has been bound.
		if (item == null) {
			return;
		}
		
		if (isChecked) {
			this.owner.owner.select(item);
		} else {
			this.owner.owner.deselect(item);
		}
	}
}
