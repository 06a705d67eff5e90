/*
 * Enumerates display modes; normal is the only constant.
 */
package com.belvatro.smarthome.android.app.adapter;

enum DisplayMode {
	normal
}
