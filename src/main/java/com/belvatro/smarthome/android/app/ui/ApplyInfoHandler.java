/*
 * Fills the ApplyApprove_Re_Activity form from a reply on what 1. Each entry of the data array
 * overwrites the text fields, so the last entry wins. Its UPics value is split on ';' and added to
 * both imagePaths and cachedNames. Then imagePaths is replaced by mergeNames() and the grid
 * adapter is told to redraw. What 0 and other values do nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ApplyInfoHandler extends Handler {

	final ApplyApprove_Re_Activity activity;

	ApplyInfoHandler(ApplyApprove_Re_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			try {
				final String result = msg.obj.toString();
				final JSONObject jO = new JSONObject(result);
				final JSONArray jA = jO.getJSONArray("data");
				for (int i = 0; i < jA.length(); i++) {
					final JSONObject org = (JSONObject) jA.opt(i);
					// get throws for a missing key, and the catch leaves whatever fields and
					// entries were already applied.
					activity.tipText.setText(org.get("reason") + "");
					activity.nicknameEdit.setText(org.get("UTName") + "");
					activity.positionEdit.setText(org.get("UTitle") + "");
					activity.companyEdit.setText(org.get("CName") + "");
					activity.phoneEdit.setText(org.get("UMobile") + "");
					final String[] result_imgs = org.get("UPics").toString()
							.split(";");
					for (int j = 0; j < result_imgs.length; j++) {
						activity.imagePaths.add(result_imgs[j]);
						activity.cachedNames.add(result_imgs[j]);
					}
					activity.imagePaths = activity
							.mergeNames();
					activity.imageAdapter
							.notifyDataSetChanged();
				}
			} catch (final JSONException e) {
				e.printStackTrace();
			}
		} else if (msg.what == 0) {

		} else {
		}
	}
}
