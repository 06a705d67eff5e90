/*
 * Modes that decide how ImageDownloader fetches an image and places it in a view.
 */
package com.belvatro.smarthome.android.app.common;

public enum DisplayState {
    NO_ASYNC_TASK, NO_DOWNLOADED_DRAWABLE, CORRECT
}
