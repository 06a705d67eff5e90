/*
 * TextWatcher that copies the input's full text into the adapter's pendingText on every change;
 * the before and after callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class InputWatcher implements TextWatcher {
	final DiscussionCommentListAdapter owner;

	InputWatcher(DiscussionCommentListAdapter adapter) {
		owner = adapter;
	}

	@Override
	public void afterTextChanged(Editable s) {// 每输入一个字符都会调用这个函数
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {// 这个方法在内容变化之前被调用，参数s为变化之前的内容，start开始改变的位置也即光标的起始位置，

		}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
        int count) {// 这个方法在内容变化时调用，s为内容

            // s is the whole current text, not just the change, so pendingText matches the box
            // after each edit.
            owner.pendingText = s.toString();

            System.out.println(owner.text + "tagID--------------");
            System.out.println(s.toString());

            System.out.println(owner.pendingText);

	}

}
