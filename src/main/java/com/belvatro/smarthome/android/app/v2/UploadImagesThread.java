/*
 * Uploads each selected image off the UI thread and reports results to a Handler. For every path
 * it encodes the file, sends it through callServer7 as jpg, and on a success status posts a what 2
 * message carrying the returned URL. Any failure marks the run as failed while the loop moves on.
 * After the loop a single what 1 is posted if anything failed, and an empty list posts what 1 at
 * once. With no failures no what 1 is sent, so completion must be detected by counting what 2
 * messages against the list size.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.TextItem;
import com.belvatro.smarthome.android.app.common.FileEncoder;

import org.json.JSONObject;

class UploadImagesThread extends Thread{
    final OpenUploadClickListener owner;
    private final Handler handler;

    UploadImagesThread(OpenUploadClickListener owner, Handler handler)
    {
        super();
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The thread was built without a Runnable target, so this call does nothing.
        super.run();
        if (owner.activity.imagePaths.size() > 0) {
            boolean failed = false;
            // size() is read on each pass, so the bound follows the current length of the list.
            for (int i = 0; i < owner.activity.imagePaths.size(); i++) {
                try
                {
                    AppContext appContext;
                    TextItem item = new TextItem();
                    item.setText(FileEncoder.encode(owner.activity.imagePaths.get(i).toString()));
                    // A failed cast to AppContext lands in the outer catch and counts as a
                    // failure.
                    appContext = (AppContext)owner.activity.getApplication();
                    try
                    {
                        String result = appContext.callServer7(item.getText(), "jpg");
                        System.out.println((new StringBuilder("result----------------------:")).append(result).toString());
                        String filePath;
                        String j;
                        Message message;
                        // A null reply counts as a failure; continue skips parsing for this image.
                        if(result == null)
                        {
                            failed = true;
                            continue;
                        }
                        System.out.println(result);
                        JSONObject json = new JSONObject(result);
                        System.out.println((new StringBuilder("json obj")).append(json).toString());
                        // A missing status or msg key throws JSONException. The outer catch, not
                        // the ApiException one, turns that into a failure.
                        System.out.println(json.getString("status"));
                        System.out.println(json.getString("msg"));
                        // The status is lowercased first, so "SUCCESS" or "Success" also match.
                        j = json.getString("status").toLowerCase();
                        if(j.equals("success"))
                        {
                            // "url" is read only once the status shows success.
                            filePath = json.getString("url");
                            message = new Message();
                            message.what = 2;
                            message.obj = filePath;
                            handler.sendMessage(message);
                        }
                        else
                        {
                            // A failed image is noted; after the loop a single what 1 submits the
                            // summary with the images that did upload; the loop still goes on to
                            // the next image.
                            failed = true;
                        }
                    }
                    catch (com.belvatro.smarthome.android.app.app.ApiException e)
                    {
                        failed = true;
                        e.printStackTrace();
                    }
                } catch (Exception exception){
                    failed = true;
                    exception.printStackTrace();
                }
            }
            // This message is sent after every what 2 of this run on the same handler, so the
            // receiver gets all successful URLs before the end signal.
            if (failed) {
                Message message = new Message();
                message.what = 1;
                message.obj = "上传的图片为空";
                handler.sendMessage(message);
            }
        } else {
            Message message = new Message();
            message.what = 1;
            message.obj = "上传的图片为空";
            handler.sendMessage(message);
        }
    }
}
