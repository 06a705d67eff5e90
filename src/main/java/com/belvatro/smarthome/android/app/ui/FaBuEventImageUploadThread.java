/*
 * Background upload loop started by StartUploadClickListener, reading the picture list through
 * that listener's activity. Each picture path is turned into text by FileEncoder.encode, wrapped
 * in a TextItem, and sent with AppContext.callServer7 as "jpg". The reply's status and url decide
 * the message. Most failures are logged or reported and the loop moves on to the next picture, but
 * a null reply ends the whole run.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

/**
 * Uploads pictures in list order, sending code 2 with the URL per success, or code 1 when none are
 * listed, status is not "success" or the upload call fails.
 */
class FaBuEventImageUploadThread extends Thread {
	private final Handler handler;
	final StartUploadClickListener owner;

	FaBuEventImageUploadThread(StartUploadClickListener listener,
			Handler handler) {
		this.owner = listener;
		this.handler = handler;
	}

	@Override
	public void run() {
		super.run();
		if (owner.activity.pictureUrls.size() > 0) {
			for (int i = 0; i < owner.activity.pictureUrls.size(); i++) {
				try {
					TextItem item = new TextItem();

				 // A failure while encoding is caught by the outer catch and only logged, so no
				 // message is sent for that picture.
				 item.setText(FileEncoder.encode(owner.activity.pictureUrls
						 .get(i).toString()));

					AppContext API = (AppContext) owner.activity
							.getApplication();
					/* 上传图片 */
					try {
						String result = API.callServer7(item.getText(), "jpg");
						System.out.println("result----------------------:"
								+ result);
						// A null reply returns from run at once, skipping the remaining pictures
						// and sending no message.
						if (result == null)
							return;
						System.out.println(result);
						JSONObject jsonObj;

						// Malformed JSON, or a missing status or msg key, throws JSONException,
						// which reaches the outer catch and is only logged.
						jsonObj = new JSONObject(result);

						System.out.println("json obj" + jsonObj);
						/*
						 * json类型，返回状态status（success表示上传成功） 和
						 * 上传图片的访问地址url
						 */
						System.out.println(jsonObj.getString("status"));
						System.out.println(jsonObj.getString("msg"));

						String strStatus = jsonObj.getString("status")
								.toLowerCase();
						// "url" is read before the status check; a response without it still
						// reaches the status check below.
						String strPictureUrl = jsonObj.optString("url");

						Message msg;
						// Status is compared lower-cased, so any casing of "success" counts as
						// success.
						if (strStatus.equals("success")) {
							msg = new Message();
							msg.what = 2;
							msg.obj = strPictureUrl;
							handler.sendMessage(msg);

						} else {
							msg = new Message();
							msg.what = 1;
							msg.obj = "上传的图片为空";
							handler.sendMessage(msg);
						}

					} catch (ApiException e) {
						e.printStackTrace();
						Message errMsg = new Message();
						errMsg.what = 1;
						errMsg.obj = "上传的图片为空";
						handler.sendMessage(errMsg);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Returning after the loop ensures the no-pictures message below is sent only when the
			// list is empty.
			return;

		}
		Message msg;
		msg = new Message();
		msg.what = 1;
		msg.obj = "上传的图片为空";
		handler.sendMessage(msg);
	}

}
