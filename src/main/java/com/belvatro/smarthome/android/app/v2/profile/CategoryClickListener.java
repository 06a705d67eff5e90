/*
 * Click handler for one category view. It casts the clicked view to TextView and passes its
 * current text, plus the label fixed at construction, to CategoryPanel.openItems.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;
import android.widget.TextView;

class CategoryClickListener implements View.OnClickListener {
	final CategoryPanel panel;
	String category;
	
	CategoryClickListener(CategoryPanel panel, String category) {
		this.panel = panel;
		this.category = category;
	}
	
	@Override
	public void onClick(View v) {
		TextView textview = (TextView) v;
		String things = textview.getText().toString();
		panel.openItems(things, category);
	}			
}
