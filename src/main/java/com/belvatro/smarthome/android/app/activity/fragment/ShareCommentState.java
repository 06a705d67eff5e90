/*
 * Plain holder that pairs a CommentsHolder with a hasMore flag and a timestamp; all fields are
 * public and start at their defaults.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public class ShareCommentState {
	public CommentsHolder comments;
	public boolean hasMore;
	public long timestamp;
}
