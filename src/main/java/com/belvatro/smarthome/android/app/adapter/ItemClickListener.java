package com.belvatro.smarthome.android.app.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.belvatro.smarthome.android.app.model.CommentEntity;

/**
 * Holds the CommentEntity passed in at construction and opens the popup menu for that CommentEntity.
 */
class ItemClickListener implements OnClickListener {
    final DiscussionCommentListAdapter owner;

    CommentEntity post;

    public ItemClickListener(DiscussionCommentListAdapter adapter, CommentEntity e) {
        owner = adapter;
    	this.post = e;
    }

    public void onClick(View v) {

            //创建弹出式窗口
    	owner.showPopupMenu(v, post);
    }
}
