/*
 * Copies the reply input's full current text into host.emptyText on every change and logs it,
 * while the before and after callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class CommentInputWatcher implements TextWatcher {
	final CommentListAdapter host;

	CommentInputWatcher(CommentListAdapter host) {
		this.host = host;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		host.emptyText = s.toString();
		System.out.println(host.topicId + "tagID--------------");
		System.out.println(s.toString());
		System.out.println(host.emptyText);
	}

}
