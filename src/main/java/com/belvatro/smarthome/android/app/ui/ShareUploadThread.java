package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

/**
 * Uploads queued images in order and posts one message per uploaded image; failed uploads, null
 * replies and errors post one code-1 message after the loop.
 */
class ShareUploadThread extends Thread {
	final ShareSubmitClickListener submitter;
	private final Handler handler;

	ShareUploadThread(ShareSubmitClickListener submitter,
			Handler handler) {
		this.submitter = submitter;
		this.handler = handler;
	}

	@Override
	public void run() {
		super.run();
		// With no images, one code-1 message is sent and nothing is uploaded.
		if (submitter.activity.imagePaths.size() <= 0) {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = "上传的图片为空";
			handler.sendMessage(msg);
		} else {
			boolean failed = false;
			for (int i = 0; i < submitter.activity.imagePaths.size(); i++) {
				try {
					TextItem item = new TextItem();
					String str = FileEncoder
							.encode(submitter.activity.imagePaths.get(i).toString());
					item.setText(str);
					AppContext contxt = (AppContext) submitter.activity
							.getApplication();
					String result = null;
					try {
						result = contxt.callServer7(item.getText(), "jpg");
						System.out.println("result----------------------:"
								+ result);
						JSONObject obj;
						if (result != null) {
							System.out.println(result);
							obj = new JSONObject(result);
							System.out.println("json obj" + obj);
							System.out.println(obj.getString("status"));
							System.out.println(obj.getString("msg"));
							String ststus = obj.getString("status").toLowerCase();
							String url = obj.getString("url");
							// Status is lower-cased first, so SUCCESS also matches. Success posts
							// code 2 with the returned url.
							if (ststus.equals("success")) {
								Message msg = new Message();
								msg.what = 2;
								msg.obj = url;
								handler.sendMessage(msg);
							} else {
								// A failed upload is noted, so code 1 is sent once after the loop.
								failed = true;
							}
						} else {
							// A null reply is noted as a failure, and the loop moves on to the next image.
							failed = true;
						}
					} catch (ApiException e) {
						e.printStackTrace();
						failed = true;
					}
				} catch (Exception e) {
					// Encoding or JSON failures are logged and noted as a failure, and the loop
					// continues with the next image.
					e.printStackTrace();
					failed = true;
				}
			}
			// Noted failures are reported once as code 1, so they publish the share only once.
			if (failed) {
				handler.sendMessage(handler.obtainMessage(1, "上传的图片为空"));
			}
		}
	}
}
