/*
 * Timer task that checks the grid's layoutPending flag, clears it, and posts a LayoutRunnable to
 * the grid's handler, so the relayout runs on that handler's thread.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import java.util.TimerTask;

class PendingLayoutTask extends TimerTask {

	final DragDropGrid grid;
	private final boolean animated;
	private final boolean forced;

	PendingLayoutTask(DragDropGrid grid, boolean animated, boolean force) {
		this.grid = grid;
		this.animated = animated;
		forced = force;
	}

	@Override
	public void run() {
		// Clearing the flag first means repeated timer runs post one relayout per pending request.
		if (grid.layoutPending) {
			grid.layoutPending = false;
			grid.handler.post(new LayoutRunnable(this, animated, forced));
		}
	}
}
