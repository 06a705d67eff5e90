/*
 * Stores the spinner's chosen filter label in the activity's keyword, which
 * EventTypeSearchListener later maps to a type code.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;
import android.widget.AdapterView;

/*
 * 下拉框组件监听
 */
class EventSpinnerListener implements AdapterView.OnItemSelectedListener {
	final EventSearchActivity activity;

	EventSpinnerListener(EventSearchActivity activity) {
		super();
		this.activity = activity;
	}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// position indexes FILTER_LABELS directly, so the spinner's entries must be in the
			// same order as that array.
			activity.keyword=EventSearchActivity.FILTER_LABELS[position];
		System.out.println(activity.keyword);
		}

		/**
		 * keyword keeps its previous value.
		 */
		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

}
