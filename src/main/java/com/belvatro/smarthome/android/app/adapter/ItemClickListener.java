package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.model.Plan;

/**
 * Holds the Plan passed in at construction and opens the popup menu for that Plan.
 */
class ItemClickListener implements OnClickListener {
    final DiscussionCommentListAdapter owner;

    Plan post;

    public ItemClickListener(DiscussionCommentListAdapter adapter, Plan e) {
        owner = adapter;
    	this.post = e;
    }

    public void onClick(View v) {

            //创建弹出式窗口
    	owner.showPopupMenu(v, post);
    }
}
