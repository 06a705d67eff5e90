package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

/**
 * Uploads the pictures one at a time, in list order, with one server call each, and reports each
 * uploaded url to the handler. Failed uploads, null replies and errors are reported once, after
 * the loop.
 */
class FaBuBizUploadThread extends Thread {

    final FaBuBizSubmitListener submitListener;
    private final Handler handler;

    FaBuBizUploadThread(FaBuBizSubmitListener submitListener, Handler handler) {
        this.submitListener = submitListener;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        // With no pictures, a single code 1 message with the empty-image text is sent.
        if (submitListener.activity.pictureUrls.size()> 0) {
            boolean failed = false;
            for (int i = 0; i < submitListener.activity.pictureUrls.size(); i++) {
                try {
                    TextItem textItem = new TextItem();
                    textItem.setText(FileEncoder.encode((submitListener.activity.pictureUrls.get(i)).toString()));

                    AppContext appContext = (AppContext) submitListener.activity.getApplication();

                    String results = null;
                    try {
                        // Each picture reference is first encoded with FileEncoder and then sent
                        // with "jpg" as its type.
                        results = appContext.callServer7(textItem.getText(), "jpg");
                        System.out.println("result----------------------:" + results);
                        // A null reply is noted as a failed upload, and the loop moves on to the
                        // next picture.
                        if (results == null) {
                            failed = true;
                        } else {
                            System.out.println(results);
                            JSONObject paramsJson = new JSONObject(results);
                            System.out.println("json obj" + paramsJson);
                            System.out.println(paramsJson.getString("status"));
                            System.out.println(paramsJson.getString("msg"));
                            // The status is lower-cased, so "SUCCESS" also counts as success.
                            String status = paramsJson.getString("status").toLowerCase();
                            // "url" is read before the status check. A reply without it throws, so
                            // that picture is noted as a failed upload.
                            String imgurl = paramsJson.getString("url");
                            if (status.equals("success")) {
                                Message msgs = new Message();
                                // Code 2 carries the returned url. With several pictures, the
                                // handler can receive several code 2 messages.
                                msgs.what = 2;
                                msgs.obj = imgurl;
                                handler.sendMessage(msgs);
                            } else {
                                // A failed upload is noted like the others, so code 1 is sent
                                // once after the loop.
                                failed = true;
                            }
                        }
                    } catch (ApiException e) {
                        // After an exception, the picture is logged and noted as a failed
                        // upload, and the loop moves on to the next one.
                        e.printStackTrace();
                        failed = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    failed = true;
                }

            }
            // Noted failures are reported once, so they publish the post only once.
            if (failed) {
                handler.sendMessage(handler.obtainMessage(1, "上传的图片为空"));
            }
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "上传的图片为空";
            handler.sendMessage(msg);
        }
    }
}
