/*
 * Finishes an add-comment request on the product details screen. It shows the server's message as
 * a toast. On an "ok" status it takes the new comment's id from the first data entry and adds the
 * text to the screen, either as a top-level comment or as a reply under the parent.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.content.addComment.AddCommentResult;
import com.belvatro.smarthome.android.app.common.NumberParser;

class AddCommentRunnable implements Runnable {
    final AddCommentTaskBad owner;
    private final AddCommentResult result;
    private final String parentId;
    private final String comment;
    private final String replyUser;
    /**
     * Not used here; it is passed unchanged to addReply for the reply path.
     */
    private final Object replyAdapter;

    AddCommentRunnable(AddCommentTaskBad owner, AddCommentResult result, String parentId, String comment, String replyUser, Object replyAdapter) {
        this.owner = owner;
        this.result = result;
        this.parentId = parentId;
        this.comment = comment;
        this.replyUser = replyUser;
        this.replyAdapter = replyAdapter;
    }

    @Override
    public void run() {
        // A null result adds nothing and shows no toast.
        if (this.result != null) {
            Toast.makeText(this.owner.details, this.result.msg, Toast.LENGTH_SHORT).show();
            if ("ok".equals(this.result.status)) {
                // An "ok" status relies on data holding at least one entry, since element 0 is
                // read without a check.
                String commentId = this.result.data.get(0).id;
                // A parent id that is not a number parses to 0, so the text is added as a top-level
                // comment rather than a reply.
                int parseInt = NumberParser.parseInt(this.parentId, 0);
                if (parseInt == 0) {
                    this.owner.details.addComment(this.parentId, commentId, this.comment, this.replyUser);
                    return;
                }
                // Any non-zero id, such as "17", makes this a reply; an id of "0" goes to
                // addComment above, like any other non-numeric id.
                this.owner.details.addReply(this.parentId, commentId, this.comment, this.replyUser, this.replyAdapter);
            }
        }
    }
}
