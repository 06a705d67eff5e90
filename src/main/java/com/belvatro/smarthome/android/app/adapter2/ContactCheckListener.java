/*
 * Forwards checkbox changes on a contact row to the owning SelectAdapter's selectItem or
 * deselectItem, for the item the holder bound last.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.widget.CompoundButton;

class ContactCheckListener implements CompoundButton.OnCheckedChangeListener { // 联系人选中状态改变事件

	ContactItem item;
	
	final ContactViewHolder owner;

	ContactCheckListener(ContactViewHolder owner) {
		this.owner = owner;
	}

	public void setItem(ContactItem item) {
		this.item = item;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// No item is bound yet, so there is nothing to add or remove.
		if (item == null) {
			return;
		}
		
		if (isChecked) {
			this.owner.owner.selectItem(item);
		} else {
			this.owner.owner.deselectItem(item);
		}
	}
}
