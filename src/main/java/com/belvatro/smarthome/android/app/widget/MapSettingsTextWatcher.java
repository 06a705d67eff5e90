/*
 * Copies the whole current text into the view's firstText on every change, so that field always
 * mirrors the edit box.
 */
package com.belvatro.smarthome.android.app.widget;

import com.belvatro.smarthome.android.app.view.SimpleTextWatcher;

class MapSettingsTextWatcher extends SimpleTextWatcher {
	final MapSettingsView view;

	MapSettingsTextWatcher(MapSettingsView view) {
		this.view = view;
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		this.view.firstText = text.toString();
	}
}
