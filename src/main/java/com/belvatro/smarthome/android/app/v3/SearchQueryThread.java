/*
 * Background thread that fetches one search page through AppContext.callServer and reports to
 * resultHandler with a single Message. Success sends what 1 with the result list, and an
 * ApiException sends what -1 with the exception. Any other exception leaves what at 0 and obj
 * null.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class SearchQueryThread extends Thread {
    final ShareSearchResultActivity activity;
    private final int pageNo;
    private final String keyword;
    private final String type;
    private final String sort;
    private final String category;
    private final String region;
    private final String tag;
    private final Handler resultHandler;

    SearchQueryThread(ShareSearchResultActivity activity, int pageNo, String keyword, String type, String sort, String category, String region, String tag, Handler resultHandler) {
        this.activity = activity;
        this.pageNo = pageNo;
        this.keyword = keyword;
        this.type = type;
        this.sort = sort;
        this.category = category;
        this.region = region;
        this.tag = tag;
        this.resultHandler = resultHandler;
    }

    @Override
    public void run() {
        // The message is created before the try, so one is sent on every path, including failures.
        Message message = new Message();

        try {
            List list = ((AppContext)this.activity.getApplication()).callServer(this.pageNo, this.keyword, this.type, this.sort, this.category, this.region, this.tag);
            System.out.println("listEventq.size();;;;;;;;;;;" + list.size());
            message.obj = list;
            message.what = 1;
        } catch (ApiException e) {
            e.printStackTrace();
            message.what = -1;
            message.obj = e;
        } catch (Exception e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }

        // sendMessage queues the message on the handler's looper, so handleMessage runs on that
        // thread rather than on this one.
        this.resultHandler.sendMessage(message);
    }
}
