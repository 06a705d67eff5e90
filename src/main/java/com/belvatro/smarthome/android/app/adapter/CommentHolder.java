/*
 * Caches one comment row's six TextViews so CommentAdapter.getView skips repeated findViewById
 * calls on recycled rows.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.TextView;

public class CommentHolder {
	TextView name;
	TextView content;
	TextView replyCount;
	TextView date;
	TextView body;

	public CommentHolder(CommentAdapter owner) {
		this.owner = owner;
	}

	TextView extra;

	final CommentAdapter owner;
}
