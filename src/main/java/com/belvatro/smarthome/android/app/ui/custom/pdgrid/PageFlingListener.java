package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A sideways fling turns the grid one page on, in the fling's direction.
 */
class PageFlingListener extends GestureDetector.SimpleOnGestureListener {

	final PagedDragDropGrid grid;

	PageFlingListener(PagedDragDropGrid grid) {
		this.grid = grid;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (Math.abs(velocityX) <= Math.abs(velocityY)) {
			return false;
		}
		grid.scrollToPage(grid.getCurrentPage() + (velocityX < 0 ? 1 : -1));
		return true;
	}
}
