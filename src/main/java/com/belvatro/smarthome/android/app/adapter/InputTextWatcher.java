/*
 * Copies the text of a comment row's input field into ShareCommentListAdapter.inputText on every
 * change and prints the adapter's tagId and the text; the before and after callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class InputTextWatcher implements TextWatcher {
	final ShareCommentListAdapter owner;

	InputTextWatcher(ShareCommentListAdapter commentlistAdapter13) {

		this.owner = commentlistAdapter13;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start,
			int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start,
			int before, int count) {
		// Each inflated row gets its own watcher, but all of them write this one adapter field, so
		// the field holds whatever was typed last in any row.
		this.owner.inputText = text.toString();
		System.out.println(this.owner.tagId + "tagID--------------");
		System.out.println(text.toString());
		System.out.println(this.owner.inputText);
	}
}
