/*
 * Fills the header's input from a tapped hot-search row, taking the row's title and channel text
 * and passing them to fillInput.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

class HotSearchItemClickListener implements AdapterView.OnItemClickListener {
	final HotSearchHeaderView view;

	HotSearchItemClickListener(HotSearchHeaderView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int index, long items) {
		// The view parameter is the tapped row and hides the field, so the header is this.view;
		// rows missing either text view are ignored.
		if (view != null) {
			TextView keyTextView = (TextView) view.findViewById(R.id.hot_item_title);
			TextView valueTextView = (TextView) view.findViewById(R.id.hot_item_chanel);

			if (keyTextView != null && valueTextView != null) {
				String key = keyTextView.getText().toString();
				String value = valueTextView.getText().toString();
				this.view.fillInput(key, value);
			}
		}
	}
}
