/*
 * Click handler for the name view in a relation row; it only prints the view to standard output.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

class NameClickListener implements View.OnClickListener {
	final RelationViewHolder owner;

	NameClickListener(RelationViewHolder relationViewHolder) {
		owner = relationViewHolder;
	}

	@Override
	public void onClick(View view) {
		System.out.println("tv_attention_name  onclicklistener...."
				+ owner.nameView);
	}
}
