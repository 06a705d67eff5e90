/*
 * Runs off the UI thread and reports to the activity's uploadHandler, which handles the messages
 * on its own thread. Each image path is encoded to text by FileEncoder and sent through
 * AppContext.callServer7 with type jpg. The owner listener is kept only to reach the activity that
 * holds imagePaths and uploadHandler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

/**
 * Encodes and uploads each path in imagePaths in order. It posts what 2 with the URL for each
 * success, and what 1 when the list is empty or an image is rejected or fails.
 */
class PhotoUploadThread extends Thread {
		final ApplyApproveFaBuSubmitListener owner;

		PhotoUploadThread(ApplyApproveFaBuSubmitListener owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			super.run();

			if (owner.activity.imagePaths.size() > 0) {
				// 上传图片
				for (int i = 0; i < owner.activity.imagePaths.size(); i++) {

					// The outer try catches any failure from encoding or JSON parsing. One bad
					// image therefore posts what 1, and the loop moves on to the next path.
					try {
						TextItem ti = new TextItem();
						ti.setText(FileEncoder.encode(owner.activity.imagePaths.get(i).toString()));
					
						AppContext ac = (AppContext) owner.activity.getApplication();
						// The inner try catches only ApiException from callServer7.
						try {
							String result = ac.callServer7(ti.getText(),"jpg");
							System.out.println("result----------------------:" + result);	

							// A null result is reported as a rejection and the next image is tried.
							if (result == null) {
								// A new Message is built for every post because one Message cannot
								// be sent twice. For example, three paths where the second fails
								// yield messages 2, 1, 2 in that order.
								Message ms = new Message();
								ms.what = 1;
								ms.obj = "请上传图片";
								owner.activity.uploadHandler.sendMessage(ms);
								continue;
							}
							System.out.println(result);
							JSONObject result_obj = new JSONObject(result);
							System.out.println("json obj" + result_obj);
							System.out.println(result_obj.getString("status"));
							System.out.println(result_obj.getString("msg"));
							// Status is lowercased before the comparison, so SUCCESS and Success
							// both count as success.
							String status = result_obj.getString("status").toLowerCase();
							if (status.equals("success")) {
								Message ms = new Message();
								ms.what = 2;
								// url is read only on success. If it is missing, getString throws
								// JSONException, which the outer catch turns into a what 1
								// message.
								ms.obj = result_obj.getString("url");
								owner.activity.uploadHandler.sendMessage(ms);
							} else {
								Message ms = new Message();
								ms.what = 1;
								ms.obj = "请上传图片";
								owner.activity.uploadHandler.sendMessage(ms);
							}

						} catch (ApiException e1) {

							e1.printStackTrace();
							Message ms = new Message();
							ms.what = 1;
							ms.obj = "请上传图片";
							owner.activity.uploadHandler.sendMessage(ms);
						}
					} catch (Exception e) {
						e.printStackTrace();
						Message ms = new Message();
						ms.what = 1;
						ms.obj = "请上传图片";
						owner.activity.uploadHandler.sendMessage(ms);
					}

				}
			} else {
				Message ms = new Message();
				ms.what = 1;
				ms.obj = "请上传图片";
				owner.activity.uploadHandler.sendMessage(ms);

			}

		}
	}
