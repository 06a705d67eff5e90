/*
 * Copies the whole current text into the view's thirdText on every change, so that field always
 * mirrors the edit box.
 */
package com.belvatro.smarthome.android.app.widget;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class MapSettingsThirdWatcher extends SimpleTextWatcher {
	final MapSettingsView view;

	MapSettingsThirdWatcher(MapSettingsView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		this.view.thirdText = text.toString();
	}
}
