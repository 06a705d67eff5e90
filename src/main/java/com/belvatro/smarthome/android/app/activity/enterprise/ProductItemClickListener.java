/*
 * Opens EnterpriseProductDetails for a tapped product row, passing the item's uid as
 * "enterpriseid" and its id as "productid", both as strings.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;

/**
 * 点击事件
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final ProductLibsActivity activity;
	
	ProductItemClickListener(ProductLibsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long index) {
		// The row id, not the position, picks the item, and it must lie from 0 to getCount() minus
		// 1. With 5 items an id of 5 or -1 is ignored, and so is a null item.
		if (activity.adapter == null)
			return;
		if (index < 0 || index >= activity.adapter.getCount())
			return;
		if (activity.adapter.getItem((int) index) == null)
			return;
		// The adapter must be a SelectableListAdapter; any other type throws ClassCastException
		// here.
		SelectableListAdapter selectAdapter = (SelectableListAdapter) activity.adapter;
		if (selectAdapter == null)
			return;
		if (index < 0 || index >= selectAdapter.getCount())
			return;
		if (selectAdapter.getItem((int) index) == null)
			return;
		SelectableItem si = (SelectableItem) selectAdapter.getItem((int) index);
		final Intent intent = new Intent();
		intent.setClass(activity, EnterpriseProductDetails.class);
		intent.putExtra("enterpriseid", String.valueOf(si.uid));
		intent.putExtra("productid", String.valueOf(si.id));
		activity.startActivity(intent);
	}
}
