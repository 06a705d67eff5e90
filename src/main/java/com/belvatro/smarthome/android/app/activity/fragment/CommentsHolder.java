/*
 * Serializable pair of lists, one of MsgCommentUp entities and one of MsgCommentReplay entities,
 * with plain getters and setters; both lists stay null until set.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;

import java.io.Serializable;
import java.util.List;

public class CommentsHolder implements Serializable {
	/**
	 * The setters store the caller's list by reference, so later changes to that list show through
	 * the getters.
	 */
	List<MsgCommentUp> upComments;
	List<MsgCommentReplay> replayComments;

	public List<MsgCommentUp> getUpComments() {
		return upComments;
	}

	public void setUpComments(List<MsgCommentUp> upComments) {
		this.upComments = upComments;
	}

	public List<MsgCommentReplay> getReplayComments() {
		return replayComments;
	}

	public void setReplayComments(List<MsgCommentReplay> replayComments) {
		this.replayComments = replayComments;
	}
}
