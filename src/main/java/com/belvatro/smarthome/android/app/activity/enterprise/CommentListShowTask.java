/*
 * Pushes the data list of a comment-list result into the details screen's comment adapter through
 * setItems.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Account.commentList.CommentListResult;

class CommentListShowTask implements Runnable {
    final EnterpriseProductDetailsBad outer;
    private final CommentListResult commentList;

    CommentListShowTask(EnterpriseProductDetailsBad enterpriseProductDetailsBad, CommentListResult commentListResult) {
        this.outer = enterpriseProductDetailsBad;
        this.commentList = commentListResult;
    }

    @Override
    public void run() {
        // The result must be non-null, because its data field is read without a check.
        this.outer.commentAdapter.setItems(this.commentList.data);
    }
}
