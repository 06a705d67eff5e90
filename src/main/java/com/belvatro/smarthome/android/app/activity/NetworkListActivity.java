package com.belvatro.smarthome.android.app.activity;

import android.os.Bundle;
import android.os.Handler;

import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public abstract class NetworkListActivity <Entity,Key,PrivateData> extends CursorLoadListActivity<Entity,PrivateData> {

    protected ConcurrentSkipListSet<Key> visitedKeys = new ConcurrentSkipListSet<Key>();
    protected ConcurrentLinkedQueue<Entity> pendingItems = new ConcurrentLinkedQueue<Entity>();
    protected int lastPage = -1;

    Handler handler = new NetworkRefreshHandler(this);

    public abstract int requestPage(NetworkAccess services, String uid,String requestPage);


    @Override
    public ShareContent buildQuery(int run, Bundle args) {
        return null;
    }

    public void updateAdapter(List<Entity> items) {
        if(adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void onRefresh() {
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    @Override
    public void requestData(NetworkAccess service, String uid, String requestCount) {

        // the first page starts the list over
        if(NumberParser.parseInt(uid, 0) == 1) {
            pendingItems.clear();
            visitedKeys.clear();
            lastPage = -1;
        }
        ThreadPoolHelper.execute(new NetworkLoadTask(this,uid,requestCount,service));
    }

    protected void loadMoreIfNeeded(String uid, String requestCount) {
        int currentItemCount = (NumberParser.parseInt(uid,0) - 1) * NumberParser.parseInt(requestCount, 0);
        if(currentItemCount > lastPage && lastPage >= 0) {
            uiHandler.post(new LoadCompleteTask(this));
        }
    }

    public List<Entity> getItems() {
        return new ArrayList<Entity>(pendingItems);
    }
}
