/*
 * Contact list adapter with a selection mode: onResult switches the mode and redraws, and picked
 * items live in a set that callers edit through selectItem and deselectItem, test with isSelected
 * and read as a copied list.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.smarthome.android.app.adapter.BooleanCallback;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectAdapter extends EntityAdapter<ContactItem,Object> implements BooleanCallback<ContactItem>{

	public SelectAdapter(Context context) {
		super(context);
	}
	
	protected int getItemType(ContactItem item) {
		return 0;
	}
	
	@Override
	protected ItemRenderer<ContactItem, Object> createHolder(int type) {
		// Every item gets a ContactViewHolder bound to this adapter, matching the single item type
		// 0.
		return new ContactViewHolder(this);
	}

	@Override
	public void onResult(boolean result) {
	    // Only a real mode change redraws; a switch to false empties the selection, so true
	    // followed by false drops every pick.
	    if(result != selectMode){
	        notifyDataSetInvalidated();
	        
            if(result != true)
                selected.clear();
            selectMode = result;
            
            
            this.notifyDataSetChanged();
	    }
		  
	}

    protected int getItemViewType(Object item) {
        return getItemType((ContactItem)item);
    }
	
	/**
	 * Membership follows ContactItem's equals and hashCode; adding an item already present changes
	 * nothing.
	 */
	public void selectItem(ContactItem item){
	    if(!selected.contains(item))
	        selected.add(item);
	}
	
	public void setMultiSelect(boolean value){
	    multiSelect = value;
	}
	
	public List<ContactItem> getSelectedItems(){
	    // Returns a new list so callers can change it without touching the set; its order follows
	    // the HashSet and is not fixed.
	    return new ArrayList<ContactItem>(selected);
	}

    public void deselectItem(ContactItem item) {
        if(selected.contains(item))
            selected.remove(item);
        
    }

    public boolean isSelected(ContactItem item) {
        return selected.contains(item);
    }
	
	boolean multiSelect = false;
	boolean selectMode = false;
	Set<ContactItem> selected = new HashSet<ContactItem>();
}
