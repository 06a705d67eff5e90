/*
 * Shows the comments loaded by a worker thread once its message arrives. pageMode decides the
 * update: 1 replaces the whole list and builds a new DiscussionCommentListAdapter. Any other value
 * appends the parsed comments to activity.comments and passes the full list to the adapter already
 * in place, so a first-page load must have run before.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.adapter.DiscussionCommentListAdapter;

import java.util.List;

/**
 * 用于子线程运行完后显示加载到的评论信息
 * @see ActivitiesCommunicationActivity
 */
class ActivityListHandler extends Handler {

	/**
	 * 1 means a full reload; any other value means an appended page.
	 */
	private final int pageMode;

	final ActivitiesCommunicationActivity activity;

	ActivityListHandler(ActivitiesCommunicationActivity activity, int pageMode) {
		this.activity = activity;
		this.pageMode = pageMode;
	}

	/**
	 * 进行评论信息展示
	 * @see Handler#handleMessage(Message)
	 * @see ActivitiesCommunicationActivity#parseComments(String)
	 */
	@Override
	public void handleMessage(Message msg) {
		// Runs before the what check, so the pull-to-refresh indicator stops even when the load
		// failed.
		activity.refreshList.onRefreshComplete();
		if (msg.what == 1) {
			try {
				String result = msg.obj.toString();// 即返回的jsonString
				List lstComments;
				if (pageMode == 1) {
					lstComments = activity.parseComments(result);
					activity.comments.clear();
					activity.comments.addAll(lstComments);
					activity.commentAdapter = new DiscussionCommentListAdapter(activity, lstComments, activity.listView, "eventDis", "" + activity.eventId, activity);
					activity.refreshList.setAdapter(activity.commentAdapter);
				} else {
					lstComments = activity.parseComments(result);
					activity.comments.addAll(lstComments);
					activity.commentAdapter.setEntities(activity.comments);
				}

			} catch (Exception e) {
				// A parse failure or a null msg.obj ends here, before comments is changed, so the
				// list on screen stays as it was.
				e.printStackTrace();
			}
		}
	}

}
