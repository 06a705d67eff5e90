/*
 * Dismisses the bottom popup on a release above its inner layout's top edge.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.MotionEvent;
import android.view.View;

import com.belvatro.smarthome.android.app.R;

class PopupOutsideTouchListener implements View.OnTouchListener {
	final BottomMenuPopup popup;

	PopupOutsideTouchListener(BottomMenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int top = popup.contentView.findViewById(R.id.pop_layout).getTop();
		// With a layout top of 400, a release at y 250 dismisses and one at 500 does not.
		int y = (int) event.getY();

		// A release above the popup layout dismisses the popup
		if (event.getAction() == MotionEvent.ACTION_UP && y < top) {
			popup.dismiss();
		}

		// Returning true consumes every touch on the content view.
		return true;
	}
}
