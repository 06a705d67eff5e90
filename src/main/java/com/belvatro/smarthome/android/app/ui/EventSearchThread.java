/*
 * Runs one search off the main thread. It calls AppContext.callServer with the stored filters in
 * the constructor's order and posts the outcome to the given handler as a single message. Code 1
 * carries the result list, and code -1 carries the ApiException.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class EventSearchThread extends Thread {

    final EventSearchActivity activity;

    private final String type;
    private final String pageIndex;
    private final String pageSize;
    private final String province;
    private final String keyword;
    private final String fullFlag;
    private final String endFlag;
    private final Handler handler;
    private final String city;

    EventSearchThread(EventSearchActivity activity, String type, String pageIndex, String pageSize, String province,String city,String keyword,
                      String fullFlag, String endFlag, Handler handler) {
        this.activity = activity;
        this.type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.province = province;
        this.city = city;
        this.keyword = keyword;
        this.fullFlag = fullFlag;
        this.endFlag = endFlag;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The message is created before the try so one is sent on every path; after a non-API
        // exception it goes out unchanged, with what 0 and obj null.
        Message msg = new Message();
        try {
            AppContext appContext = (AppContext) activity.getApplication();
            List listEvent = appContext.callServer(type, pageIndex, pageSize, province,
                    city, keyword, fullFlag, endFlag);
            // If callServer returns null, size() throws here and the general catch sends the empty
            // message.
            System.out.println("listEventq.size();;;;;;;;;;;"+listEvent.size());

            msg.obj = listEvent;
            msg.what = 1;
        } catch (ApiException e) {
            e.printStackTrace();
            msg.what = -1;
            msg.obj = e;
        }  catch (Exception e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }
        handler.sendMessage(msg);
    }
}
