/*
 * Lists SelectableItem rows and tracks which ones are checked. The mode set before rows are
 * created picks the holder: 1 gives SelectableTitleViewHolder, and any other value gives
 * SelectableViewHolder. onResult turns the checkboxes on or off. SelectableCheckListener updates
 * the selection set through select and deselect.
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

public class SelectableListAdapter extends EntityAdapter implements BooleanCallback<SelectableItem>{
	int mode;
	boolean selectable;
	/**
	 * Membership follows SelectableItem equality, which means matching ids.
	 */
	Set<SelectableItem> selected;
	
	public SelectableListAdapter(Context context) {
		super(context);
		mode = 0;
		selectable = false;
		selected = new HashSet<SelectableItem>();
	}
	
	protected int getItemType(SelectableItem entity){
		return 0;
	}

	@Override
	protected ItemRenderer<SelectableItem, Object> createHolder(int viewType) {
		return (mode == 1) ? new SelectableTitleViewHolder(this) : new SelectableViewHolder(this);
	}

	@Override
	public void onResult(boolean result) {
		// Only a real change redraws the list, and turning selection off also clears every checked
		// item.
		if(result != selectable){
			notifyDataSetInvalidated();
			if (false == result) {
				selected.clear();
			}
			selectable = result;
			notifyDataSetChanged();
		}
	}

	@Override
	protected int getItemType(Object o) {
		// The cast makes this call the SelectableItem overload; without it, the method would call
		// itself forever.
		return getItemType((SelectableItem)o);
	}
	
	public SelectableListAdapter setMode(int mode){
		this.mode = mode;
		return this;
	}
	
	public void select(SelectableItem item) {
		if (!selected.contains(item)) {
			selected.add(item);
		}
	}
	
	/**
	 * Returns a new list, in the set's iteration order, so callers can change it without touching
	 * the selection.
	 */
	public List<SelectableItem> getSelected() {
		ArrayList<SelectableItem> items = new ArrayList<SelectableItem>();
		items.addAll(selected);
		return items;
	}
	
	public void deselect(SelectableItem item) {
		if (selected.contains(item)) {
			selected.remove(item);
		}
	}
	
	public boolean isSelected(SelectableItem item) {
		return selected.contains(item);
	}
}
