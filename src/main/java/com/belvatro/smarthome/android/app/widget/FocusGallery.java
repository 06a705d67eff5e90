/*
 * Gallery with scrollCyclic, which moves the selection one item forward on each call and returns
 * to the first item after the last. It does this by feeding D-pad key presses to the gallery's own
 * handling.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;

public class FocusGallery extends Gallery {

	public FocusGallery(Context poContext) {
 		super(poContext);
	}

	public FocusGallery(Context poContext, AttributeSet poAttributeSet) {
		super(poContext, poAttributeSet);
	}

	public FocusGallery(Context poContext, AttributeSet poAttributeSet,
						int poDefStyle) {
		super(poContext, poAttributeSet, poDefStyle);
	}

	public void scrollCyclic(int pnTimer) {
		try {
			int nDirection = KeyEvent.KEYCODE_DPAD_RIGHT;
			try {
				SpinnerAdapter atpAdapter = getAdapter();
				if (null != atpAdapter) {
					// With fewer than two items there is nothing to cycle.
					if (atpAdapter.getCount() > 1) {
						int nCurrentPos = getSelectedItemPosition();
						// -1 (no selection) also moves right. For example, with 5 items only
						// position 4 switches to left.
						if (-1 == nCurrentPos || (nCurrentPos != atpAdapter.getCount() - 1)) {
							nDirection = KeyEvent.KEYCODE_DPAD_RIGHT;
						} else {
							// at the last item: jump back to the first one
							nDirection = KeyEvent.KEYCODE_DPAD_LEFT;
						}
					} else {
						return;
					}
				}
			} catch (Exception e) {
			}

			if (KeyEvent.KEYCODE_DPAD_RIGHT == nDirection) {
				onScroll(null, null, 20.0f, 0);
			} else {
				setSelection(0);
			}
			// The KeyEvent is null, and any exception is printed and ignored.
			onKeyDown(nDirection, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
