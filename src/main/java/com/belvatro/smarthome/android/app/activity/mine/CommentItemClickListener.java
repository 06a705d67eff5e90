/*
 * Item-click handler for the comment list. It ignores position and id and forwards only the
 * clicked row view to AtmeActivity's static redirect helper.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;
import android.widget.AdapterView;

class CommentItemClickListener implements AdapterView.OnItemClickListener {

    final MyCommentActivity activity;
    
    CommentItemClickListener(MyCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        AtmeActivity.RedirectDetailActivity(view);
        
    }

}
