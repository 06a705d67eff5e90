/*
 * Opens AttentionDynamiclActivty from the Found screen when the bound view is clicked, passing no
 * extras.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

class FoundToAttentionDynamicClickListener implements View.OnClickListener {
	final FoundActivty owner;
	FoundToAttentionDynamicClickListener(FoundActivty owner){
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner, AttentionDynamiclActivty.class);
		owner.startActivity(intent);		
	}
}
