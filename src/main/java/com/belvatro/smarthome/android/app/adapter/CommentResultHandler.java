/*
 * Applies the outcome of a CommentPostThread on the handler's thread. On success (what 1) it
 * builds a ReplyEntity from the values that were sent plus the id returned by the server. It
 * appends that entity to the comment at the stored position and redraws the list. On a server or
 * parse failure (what 0) it shows the message text in a toast, and what -1 is ignored.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class CommentResultHandler extends Handler {

    final CommentListAdapter host;
    private final int position;
    private final String parentId;
    private final String content;
    private final String replyTo;
    private final View view;


    CommentResultHandler(CommentListAdapter host, int position, String parentId, String content, String replyTo, View view) {
        this.host = host;
        this.position = position;
        this.parentId = parentId;
        this.content = content;
        this.replyTo = replyTo;
        this.view = view;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // position is the index captured when the reply was sent; if the list changed since,
            // the reply lands on whatever comment now sits at that index.
            CommentEntity plan = host.comments.get(position);

            ReplyEntity reply = new ReplyEntity();
            // The time is the local clock when the result arrives, not a server value.
            reply.addTime = df.format(new Date());

            // A null or empty parentId leaves reply.pid at its default value.
            if (parentId != null && !parentId.equals("") && parentId != "") {
                // A non-empty parentId must be numeric, or parseInt throws NumberFormatException
                // on this thread.
                reply.pid = Integer.parseInt(parentId);
            }
            reply.msg = content;
            reply.reUser = replyTo;
            reply.uNickName = AppContext.currentCompany;
            // msg.obj is the id string set by the thread, e.g. "42" becomes reply.id 42.
            reply.id = Integer.parseInt(msg.obj.toString());

            List<ReplyEntity> entities = plan.getReplies();
            entities.add(reply);
            plan.setReplies(entities);
            // The comment's minCount is overwritten with the same new id.
            plan.setMinCount(Integer.parseInt(msg.obj.toString()));
            host.comments.set(position, plan);
            // Writing the entity back and notifying makes the list rebind, so the new reply is
            // drawn without a refetch.
            host.notifyDataSetChanged();
            Toast.makeText(view.getContext(), "评论成功", Toast.LENGTH_SHORT).show();
        } else if (msg.what == 0) {
            Toast.makeText(view.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
        } else if (msg.what == -1) {

        }
    }
}
