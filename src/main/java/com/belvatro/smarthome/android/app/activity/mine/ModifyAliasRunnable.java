/*
 * Sends an alias change to the alias service, using the name and group held by ModifyAliasTask
 * plus the activity's password and uid. It then posts the UI follow-up to the activity's handler.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.util.Log;

import com.belvatro.generate.Alias.IAlias;
import com.belvatro.generate.Alias.modifyAlias.ModifyAliasResult;

class ModifyAliasRunnable implements Runnable {

	final ModifyAliasTask editor;

	private final IAlias aliasService;

	ModifyAliasRunnable(ModifyAliasTask editor, IAlias aliasService) {
		this.editor = editor;
		this.aliasService = aliasService;
	}

	@Override
	public void run() {
		Log.d("Ruiwen", "shake run here...");
		ModifyAliasResult result = this.aliasService.modifyAlias(
				this.editor.name, "" + (this.editor.group),
				this.editor.activity.getPassword(), this.editor.activity.getUid());
		Log.d("Ruiwen", "ModifyAliasResult = " + result);
		// A null result posts nothing. An ok status first posts the success update, and then for
		// any status the message runnable is posted, so the handler runs them in that order.
		if (result != null) {
			String msg = result.msg;
			if ("ok".equals(result.status)) {
				editor.activity.handler.post(new UpdateAliasSuccessRunnable(this));
			}
			this.editor.activity.handler.post(
				new ShowModifyMessageRunnable(this, msg));
		}
	}

}
