/*
 * Callback for an image tapped in a web page, given its url.
 */
package com.belvatro.smarthome.android.app.common;

public interface OnWebViewImageListener {
	void onImageClick(String url);
}
