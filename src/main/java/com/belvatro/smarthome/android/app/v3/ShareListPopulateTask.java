package com.belvatro.smarthome.android.app.v3;

import android.view.View;

import com.belvatro.smarthome.android.app.model.Project;

import java.util.List;

class ShareListPopulateTask implements Runnable {

    final UserShareFragment fragment;

    private final List items;

    ShareListPopulateTask(UserShareFragment fragment, List data) {
        super();
        this.fragment = fragment;
        this.items = data;
    }

    @Override
    public void run() {
        // Adds views, so this must run on the UI thread. items must not be null, and each element
        // must be a Project or the cast throws. A fragment that has left its activity (recreated
        // by a rotation while loading) has nothing to fill.
        if (fragment.getActivity() == null) return;
        fragment.hideLoading();
        for (Object obj : items) {
            Project data = (Project) obj;
            if (data != null) {
                View view = null;
                view = fragment.bindShareItemView(view, data);
                // Rows for which bindShareItemView returns null are skipped. Each kept row opens
                // the share whose id is getStatus().
                if (view != null) {
                    int shareId = data.getStatus();
                    view.setOnClickListener(new ShareItemClickListener(this, shareId));
                    fragment.listContainer.addView(view);
                }
            }
        }
        fragment.refreshList();
    }


}
