/*
 * Handles the reply to a posted comment on the event detail screen. Every message first dismisses
 * the activity's progress dialog. what 1 clears the input, swaps the comment bar for the bottom
 * bar and appends a locally built CommentEntity. what 0 shows obj as text, and -1 shows a fixed
 * failure toast. The comment text is fixed at construction, so each post needs its own handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

class EventDetailCommentHandler extends Handler {
    final EventDetailActivity activity;
    private final String content;

    EventDetailCommentHandler(EventDetailActivity eventDetailActivity, String content) {
        this.activity = eventDetailActivity;
        this.content = content;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.progressDialog.dismiss();
        if (msg.what == 1) {
            activity.commentInput.setText("");
            activity.commentBar.setVisibility(android.view.View.GONE);
            activity.bottomBar.setVisibility(android.view.View.VISIBLE);
            // The CommentEntity carries the new comment: title is the comment text, subtitle the current time,
            // and the user fields come from AppContext.
            CommentEntity p = new CommentEntity();
            SimpleDateFormat sdf = new SimpleDateFormat (
                    "yyyy-MM-dd HH:mm:ss");
            p.setSubtitle(sdf.format(new Date ()));
            p.setHeight(0);
            p.setRepeat(0);
            p.setWidth(0);
            p.setCode(AppContext.currentRole);
            p.setTitle(content);
            p.setCapacity(0);
            p.setHost(AppContext.currentCertifyUnit);
            p.setStatus(AppContext.currentMobile);
            p.setDetail(AppContext.currentCertifyName);
            p.setVersion(AppContext.retryCount);
            p.setName(AppContext.currentCompany);

            p.setMaxCount(NumberParser.parseInt(AppContext.currentUserId, 0));
            // obj must be a numeric string here; EventDetailRequestThread sends the new id as obj
            // with what 1. Other text throws NumberFormatException inside handleMessage.
            p.setMinCount(Integer.parseInt(msg.obj.toString()));
            // Inserting at index size appends, so the new comment shows last; the adapter then
            // gets the list again and is told to redraw.
            activity.commentItems.add(activity.commentItems.size(), p);
            activity.commentAdapter.setComments(activity.commentItems);
            activity.commentAdapter.notifyDataSetChanged();
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
        } else if (msg.what == 0) {
            Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_LONG)
                    .show();
        } else if (msg.what == -1) {
            Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
        }

    }
}
