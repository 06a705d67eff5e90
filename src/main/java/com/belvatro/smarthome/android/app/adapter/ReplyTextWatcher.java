/*
 * Copies the whole text into the adapter's shared searchText field after each change; the before
 * and after callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class ReplyTextWatcher implements TextWatcher {
	final NewsCommentListAdapter owner;

	ReplyTextWatcher(NewsCommentListAdapter adapter) {
		owner = adapter;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// onTextChanged gets the full current text, so typing "hi" sets searchText to "h" and then
		// "hi".
		owner.searchText = s.toString();
		System.out.println(owner.currentId + "tagID--------------");
		System.out.println(s.toString());
		System.out.println(owner.searchText);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
