/*
 * Runs on the UI handler after each page load attempt and rebuilds the list adapter from the
 * loader's businesses.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.smarthome.android.app.adapter.BusinessListAdapter;

import java.util.ArrayList;

class UpdateAdapterTask implements Runnable {
    final PageLoadTask task;

    UpdateAdapterTask(PageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // A new adapter is made on each run and given a copied list, so items the loader adds
        // later appear only after the next run.
        task.loader.fragment.businessDao = new BusinessListAdapter(
                BizChannelListFragment.appContext,
                task.loader.fragment.channelType
        );
        task.loader.fragment.businessDao.setItems(new ArrayList<Business>(task.loader.businesses));
        task.loader.fragment.listView.setAdapter(task.loader.fragment.businessDao);
    }
}
