/*
 * Opens ShareDetailActivity for one share item and passes its status as the extra shareID.
 * ProfileLoadHandler stores each share's ID in that status field.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;

final class ShareClickListener implements View.OnClickListener
{
	final ProfileLoadHandler handler;
	private final Project shareItem;

	ShareClickListener(ProfileLoadHandler handler, Project shareItem)
	{
		this.handler= handler;
		this.shareItem = shareItem;
	}

	@Override
	public void onClick(View v) 
	{
		final Intent	intent = new Intent( handler. activity, ShareDetailActivity.class);
		intent.putExtra("shareID", shareItem.getStatus());
		handler.activity. startActivity(intent);
	}
}
