/*
 * Text watcher on the account field that removes spaces while the user types and sets an error on
 * the field.
 */
package com.belvatro.smarthome.android.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

// activity中输入用户名的监听器
class RegisterUsernameWatcher implements TextWatcher {

	final RegisterActivity activity;

	RegisterUsernameWatcher(RegisterActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(" ") || s.toString().contains(" ")) {
			String temp = s.toString();
			String tempFinal = temp.replace(" ", "");
			activity.accountInput.setError("用户名不能使用空格！");
			// setText with the stripped text calls this watcher again on the new content.
			activity.accountInput.setText(tempFinal);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable s) {
	}

}
