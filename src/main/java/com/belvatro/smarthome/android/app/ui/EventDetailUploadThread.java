/*
 * Uploads each image path held by the ApplyApproveSubmitClickListener's activity and reports to
 * that activity's uiHandler, one message per image in list order. Each path is encoded by
 * FileEncoder and sent through AppContext.callServer7 with type "jpg". A success reply gives what
 * 2 with the returned url. Every failure, and an empty path list, gives what 1 with the same
 * prompt text. Example: three images where the second fails give messages 2, 1, 2.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileEncoder;
import com.belvatro.smarthome.android.app.model.TextItem;

import org.json.JSONObject;

/**
 * 逐张上传所选图片的线程类
 */
class EventDetailUploadThread extends Thread {
    final ApplyApproveSubmitClickListener holder;

    EventDetailUploadThread(ApplyApproveSubmitClickListener applyApproveSubmitClickListener) {
        this.holder = applyApproveSubmitClickListener;
    }

    @Override
    public void run() {
        super.run();

        // 上传所选图片，没有图片时提示上传
        if (holder.activity.imagePaths.size() > 0) {
            // Without braces the for covers exactly the try statement below, and the list size is
            // read again on each pass.
            for(int i=0; i<holder.activity.imagePaths.size(); i++)
            try {
                TextItem fileText = new TextItem();
                // The path object is turned into text with toString() before encoding; if encoding
                // throws, the outer catch reports that image.
                fileText.setText(FileEncoder.encode(holder.activity.imagePaths.get(i).toString()));

                AppContext appContext = (AppContext) holder.activity
                        .getApplication();
                try {
                    String result = appContext.callServer7(fileText.getText(),"jpg");
                    System.out.println("result----------------------:" + result);
                    if (result == null) {
                        // A null reply skips this image, so the remaining images are still
                        // uploaded.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = "请上传图片";
                        holder.activity.uiHandler.sendMessage(msg);
                        continue;
                    }
                    System.out.println(result);
                    JSONObject jsontest = null;
                    jsontest = new JSONObject(result);
                    System.out.println("json obj" + jsontest);
                    System.out.println(jsontest.getString("status"));
                    System.out.println(jsontest.getString("msg"));
                    // The compare ignores case and expects "success", whereas the request threads
                    // in this package expect "ok".
                    String status = jsontest.getString("status").toLowerCase();
                    // url is read only after the status check, so a failed reply without url still
                    // sends its failure message.
                    if (status.equals("success")) {
                        String url = jsontest.getString("url");
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = url;
                        holder.activity.uiHandler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = "请上传图片";
                        holder.activity.uiHandler.sendMessage(msg);
                    }
                } catch (ApiException e) {
                    e.printStackTrace();
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "请上传图片";
                    holder.activity.uiHandler.sendMessage(msg);
                }
            } catch (Exception e) {
                // Errors are caught per image and reported like a failed upload, so the loop moves
                // on to the next one.
                e.printStackTrace();
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "请上传图片";
                holder.activity.uiHandler.sendMessage(msg);
            }
        } else {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "请上传图片";
            holder.activity.uiHandler.sendMessage(msg);
        }
    }
}
