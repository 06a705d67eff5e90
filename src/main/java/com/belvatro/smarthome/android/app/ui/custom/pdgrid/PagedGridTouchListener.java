/*
 * Passes each touch to the grid's gesture detector. When an up or cancel goes unconsumed, it snaps
 * the grid to the nearest page and consumes the event.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.view.MotionEvent;
import android.view.View;

class PagedGridTouchListener implements View.OnTouchListener {

	final PagedDragDropGrid grid;

	PagedGridTouchListener(PagedDragDropGrid mPagedDragDropGrid) {
		grid = mPagedDragDropGrid;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consumed = grid.gestureDetector.onTouchEvent(event);
		if (!consumed && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
			int xPos = grid.getScrollX();
			int w = v.getMeasuredWidth();
			// Rounds the scroll offset to the nearest page: with w=480, scrollX=700 gives
			// (700+240)/480 = 1.
			int page = (xPos + w / 2) / w;
			consumed = true;
			grid.scrollToPage(page);
		}
		return consumed;
	}
}
