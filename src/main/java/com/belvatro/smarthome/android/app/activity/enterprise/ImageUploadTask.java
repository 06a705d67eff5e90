/*
 * Runs both uploads one after another on whatever thread calls run, and talks to the activity only
 * through uploadResultHandler. A success sends what 2 with the returned url, and a failure sends
 * what 1 with one fixed text. In the usual case the handler gets one message per image, card
 * first.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.TextItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploads the card image, then the license image, and reports each outcome to uploadResultHandler.
 */
class ImageUploadTask implements Runnable {

	final EntripriseApply activity;

	ImageUploadTask(EntripriseApply activity) {
		this.activity = activity;
	}

	public void run() {
		List<String> imagelist = new ArrayList<String>();
		imagelist.add(activity.cardUrl);
		imagelist.add(activity.licenseUrl);
		if (imagelist.size() > 0) {
			for (int i = 0; i < imagelist.size(); i++) {
				try {
					TextItem textItem = new TextItem();
					// A null cardUrl or licenseUrl makes toString throw here; the outer catch
					// turns that into a failure message, and the loop goes on to the next image.
					textItem.setText(com.belvatro.smarthome.android.app.common.FileEncoder.encode(imagelist.get(i).toString()));
					final AppContext ac = (AppContext) activity.getApplication();
					try {
						String ref = ac.callServer7(textItem.getText(), "jpg");
						// A null response is reported as a failure and the next image is still sent.
						if (ref == null) {
							postFailure();
							continue;
						}
						System.out.println(ref);
						JSONObject result = new JSONObject(ref);
						// The status is lowercased before comparing, so "Success" also counts. A
						// missing status key throws JSONException, which the outer catch reports
						// as a failure.
						String status = result.getString("status").toLowerCase();
						String url = result.optString("url");
						if (status.equals("success")) {
							Message msg = new Message();
							msg.what = 2;
							msg.obj = url;
							activity.uploadResultHandler.sendMessage(msg);
						} else {
							Message msg = new Message();
							msg.what = 1;
							msg.obj = "上传的图片为空";
							activity.uploadResultHandler.sendMessage(msg);
						}
					} catch (ApiException e) {
						e.printStackTrace();
						postFailure();
					}
				} catch (Exception e) {
					e.printStackTrace();
					postFailure();
				}
			}
		} else {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = "上传的图片为空";
			activity.uploadResultHandler.sendMessage(msg);
		}
	}

	private void postFailure() {
		Message msg = new Message();
		msg.what = 1;
		msg.obj = "上传的图片为空";
		activity.uploadResultHandler.sendMessage(msg);
	}

}
