/*
 * Spinner adapter for region names. Every item reports type 0 through resolveIndex, so one row
 * layout serves them all, and each row is rendered by a SpinnerItemHolder.
 */
package com.belvatro.smarthome.android.app.view;

import android.content.Context;

import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

public class RegionSpinnerAdapter extends EntityAdapter {

	final RegionSelector owner;
	
	public RegionSpinnerAdapter(RegionSelector owner, Context context) {
		super(context);
		this.owner = owner;
	}
	/**
	 * Hook for a subclass to choose another item type; by default every name maps to 0.
	 */
	protected int resolveIndex(String item) {
		return 0;
	}

	@Override
	protected ItemRenderer<String, Object> createHolder(int itemType) {
		return new SpinnerItemHolder(this);
	}

	@Override
	protected int getItemType(Object item) {
		return resolveIndex((String)item);
	}

}
