package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.graphics.RectF;

/**
 * <p>
 * Callback when the Matrix has changed.
 * </p>
 */
public interface MatrixChangedListener {
	
	void onMatrixChanged(RectF rect);
}
