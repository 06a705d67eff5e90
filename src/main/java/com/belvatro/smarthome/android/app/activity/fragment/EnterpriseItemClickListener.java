package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;

class EnterpriseItemClickListener implements AdapterView.OnItemClickListener {
	final SearchEnterpriseListFragmentInstead fragment;

	EnterpriseItemClickListener(
			SearchEnterpriseListFragmentInstead fragment) {
		this.fragment = fragment;
	}

	/**
	 * The row id, not the position, indexes adapter. It must lie in 0..count-1 and point to a
	 * non-null item; otherwise the click is ignored.
	 */
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if ((this.fragment.adapter != null) && (id >= 0L)
				&& (id < this.fragment.adapter.getCount())
				&& (this.fragment.adapter.getItem((int) id) != null)) {
			EnterpriseItem item = this.fragment.adapter
					.getItem((int) id);
			Intent intent = new Intent();
			intent.setClass(this.fragment.getActivity(),
					EnterpriseDetailsActivity.class);
			// The enterprise id is sent as a String extra, not a number.
			intent.putExtra("enterpriseid",
					String.valueOf(item.itemId));
			this.fragment.startActivity(intent);
		}
	}
}
