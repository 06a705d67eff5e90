/*
 * Posted by AddCommentTask to the activity's uiHandler, this runnable shows the server's message
 * as a toast. When the status is "ok", it inserts the new comment into EnterpriseProductDetails
 * through addComment or addReply, using the comment id the server returned.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.widget.Toast;

import com.belvatro.generate.content.addComment.AddCommentResult;
import com.belvatro.smarthome.android.app.common.NumberParser;

class AddCommentResultTask implements Runnable {

	final AddCommentTask task;
	private final AddCommentResult result;
	private final String parentId;
	private final String comment;
	private final String replyUser;
	private final Object tag;

	AddCommentResultTask(AddCommentTask task, AddCommentResult result, String parentId, String comment, String replyUser, Object tag) {
		this.task = task;
		this.result = result;
		this.parentId = parentId;
		this.comment = comment;
		this.replyUser = replyUser;
		this.tag = tag;
	}

	@Override
	public void run() {
		if (result != null) {
			// The toast appears for every non-null reply, failures included, so the server's msg
			// is how a rejected comment is reported.
			Toast.makeText(task.details, result.msg, Toast.LENGTH_SHORT).show();
			if ("ok".equals(result.status)) {
				// The new comment's id comes from the first element of result.data, so an "ok"
				// reply must carry at least one entry.
				String commentid = result.data.get(0).id;
				// An id that parses to 0, or fails and falls back to 0, adds a top-level comment.
				// Any other value adds a reply carrying tag.
				if (NumberParser.parseInt(parentId, 0) == 0) {
					task.details.addComment(parentId, commentid, comment, replyUser);
				} else {
					task.details.addReply(parentId, commentid, comment, replyUser, this.tag);
				}
			}
		}
	}
}
