package com.belvatro.smarthome.android.app.model;

/**
 * A reply under a share comment (Article.getEntries()); it also carries the replier's alias.
 */
public class CommentReply extends ReplyEntity {
	public String uAliasName;
}
