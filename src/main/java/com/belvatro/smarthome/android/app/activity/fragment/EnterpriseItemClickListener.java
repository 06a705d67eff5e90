package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;

class EnterpriseItemClickListener implements AdapterView.OnItemClickListener {
	final SearchEnterpriseListFragmentInstead fragment;

	EnterpriseItemClickListener(
			SearchEnterpriseListFragmentInstead paramSearchEnterpriseListFragmentInstead) {
		this.fragment = paramSearchEnterpriseListFragmentInstead;
	}

	/**
	 * The row id, not the position, indexes adapter10. It must lie in 0..count-1 and point to a
	 * non-null item; otherwise the click is ignored.
	 */
	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		if ((this.fragment.adapter != null) && (paramLong >= 0L)
				&& (paramLong < this.fragment.adapter.getCount())
				&& (this.fragment.adapter.getItem((int) paramLong) != null)) {
			EnterpriseItem localEnterpriseItem = this.fragment.adapter
					.getItem((int) paramLong);
			Intent localIntent = new Intent();
			localIntent.setClass(this.fragment.getActivity(),
					EnterpriseDetailsActivity.class);
			// The enterprise id is sent as a String extra, not a number.
			localIntent.putExtra("enterpriseid",
					String.valueOf(localEnterpriseItem.itemId));
			this.fragment.startActivity(localIntent);
		}
	}
}
