/*
 * Handles an update reply. On what 1 it shows a success toast, replaces the detail's server id
 * with the id string carried in obj, and writes the detail through ProfileDao, keyed by the
 * previous id. Other codes do nothing.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.api.ProfileDao;

import org.holoeverywhere.widget.Toast;

class FieldUpdateHandler extends Handler {
	final ExperienceItemView owner;

	FieldUpdateHandler(ExperienceItemView owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		if (msg.what != 1) {
			if (msg.what != 0) {
				int what = msg.what;
			}
		} else {
			try {
				Toast.makeText(this.owner.context, "操作成功", Toast.LENGTH_SHORT).show();
				// A non-numeric id makes Long.parseLong throw; the catch below then stops the
				// update before the detail changes.
				String newId = msg.obj.toString();
				// The old id is read before setServerId so the stored row can still be found by
				// its previous key.
				long oldId = this.owner.detail.serverId;
				this.owner.detail.setServerId(Long.parseLong(newId));
				ProfileDao.updateRecord(this.owner.context.getContentResolver(),
						this.owner.detail, oldId+"");
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
}
