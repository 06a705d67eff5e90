/*
 * Runs one search request off the UI thread and posts the outcome to the handler given at
 * construction, normally a NewsSearchHandler.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.List;

class NewsSearchThread extends Thread {

    private final String keyword;
    private final String type;
    private final String sort;
    private final String pageIndex;
    final NewsSearchResultActivity activity;
    private final Handler handler;

    NewsSearchThread(NewsSearchResultActivity activity, String keyword, String type, String sort, String pageIndex, Handler handler) {
        this.activity = activity;
        this.keyword = keyword;
        this.type = type;
        this.sort = sort;
        this.pageIndex = pageIndex;

        this.handler = handler;
    }

    @Override
    public void run() {
        // A new Message starts with what set to 0 and no object.
        Message msg = new Message();
        try {

            AppContext appContext = (AppContext) activity.getApplication();
            List listEventq = null;

            listEventq = appContext.fetchItems(keyword, type, sort, pageIndex);

            System.out.println("listEventq.size();;;;;;;;;;;" + listEventq.size());

            msg.obj = listEventq;
            msg.what = 1;
        } catch (ApiException ex) {
            ex.printStackTrace();
            // Code -1 with the exception as obj. NewsSearchHandler shows a failure notice for it.
            msg.what = -1;
            msg.obj = ex;
        } catch (Exception e) {
            System.out.println("json 出了异常！!");
            e.printStackTrace();
        }
        // 将Message发送到Handler
        handler.sendMessage(msg);
    }

}
