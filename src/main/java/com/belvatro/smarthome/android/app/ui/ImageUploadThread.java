/*
 * Uploads each image in selectedNames off the main thread and reports every result to the
 * activity's uploadHandler. Each path is encoded by FileEncoder and sent through callServer7 as
 * "jpg". Status "success", compared case-insensitively, posts what 2 with the returned url. Any
 * other outcome for that path posts what 1 with a prompt string, and the loop moves on. With
 * nothing selected, it posts what 3 if cached images exist and what 1 otherwise.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

class ImageUploadThread extends Thread {

	final ApplyApproveSubmitListener listener;

	ImageUploadThread(ApplyApproveSubmitListener submitListener) {
		listener = submitListener;
	}

	@Override
	public void run() {
		super.run();
		if (listener.activity.selectedNames.size() > 0) {
			if (listener.activity.selectedNames.size() > 0) {
				// One message is posted per path, so three paths with two successes yield two what
				// 2 messages and one what 1.
				for (final String path : listener.activity.selectedNames) {
					try {
						final TextItem img = new TextItem();
						img.setText(FileEncoder.encode(path));
						// 调用图片上传接口
						final AppContext appServer = (AppContext) listener.activity.getApplication();
						try {
							final String result = appServer.callServer7(
									img.getText(), "jpg");
							System.out.println("result----------------------:"
									+ result);
							if (result != null) {
								System.out.println(result);
								final JSONObject json = new JSONObject(result);
								System.out.println("json obj" + json);
								System.out.println(json.getString("status"));
								// A missing status or msg key throws JSONException, which the
								// outer catch turns into what 1.
								System.out.println(json.getString("msg"));
								final String status = json.getString("status")
										.toLowerCase();
								// url is read only after the status check, so a failure reply
								// needs no url.
								if (status.equals("success")) {
									final Message m = new Message();
									m.what = 2;
									m.obj = json.getString("url");
									listener.activity.uploadHandler.sendMessage(m);
								} else {
									final Message m = new Message();
									m.what = 1;
									m.obj = "请上传图片";
									listener.activity.uploadHandler.sendMessage(m);
								}
							} else {
								// A null reply is reported as a rejection and the next path is tried.
								final Message m = new Message();
								m.what = 1;
								m.obj = "请上传图片";
								listener.activity.uploadHandler.sendMessage(m);
							}
						} catch (final ApiException e1) {
							e1.printStackTrace();
							final Message m = new Message();
							m.what = 1;
							m.obj = "请上传图片";
							listener.activity.uploadHandler.sendMessage(m);
						}
					} catch (final Exception e) {
						e.printStackTrace();
						final Message m = new Message();
						m.what = 1;
						m.obj = "请上传图片";
						listener.activity.uploadHandler.sendMessage(m);
					}
				}
			}
		} else {
			final Message m = new Message();
			// In this branch selectedNames is empty, so the sum is just cachedNames.size().
			if (listener.activity.cachedNames.size() + listener.activity.selectedNames.size() > 0) {
				m.what = 3;
			} else {
				m.what = 1;
				m.obj = "请上传图片";
			}
			listener.activity.uploadHandler.sendMessage(m);
		}

	}
}
