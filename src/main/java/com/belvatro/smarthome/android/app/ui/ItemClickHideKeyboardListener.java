/*
 * Tapping any list row closes the soft keyboard through the row's window token and clears the
 * comment box hint. The row position and id are ignored, and the typed text stays.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.AdapterView;

class ItemClickHideKeyboardListener implements android.widget.AdapterView.OnItemClickListener{
	final BizDetailActivity activity;
	
	ItemClickHideKeyboardListener(final BizDetailActivity bizdetailactivity) {
		super();
		activity = bizdetailactivity;
	}

	public void onItemClick(AdapterView<?> adapterview, View view, int position,
			long id) {
		activity.inputMethodManager.hideSoftInputFromWindow(
				view.getWindowToken(), 0);
		activity.commentEditText.setHint("");
	}
	
}
