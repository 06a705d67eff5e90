/*
 * Opens ImproveInfluenceActivty from the Found screen when the bound view is clicked, passing no
 * extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FoundToImproveInfluenceClickListener implements View.OnClickListener {
	final FoundActivty owner;
	FoundToImproveInfluenceClickListener(FoundActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner, ImproveInfluenceActivty.class);
		owner.startActivity(intent);
	}
	
}
