/*
 * Runs one full grid relayout in a fixed order: prepare, clear cells using the task's animated and
 * forced flags, refresh children, lay out, reset drag state, finish.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

class LayoutRunnable implements Runnable {

	final PendingLayoutTask owner;
	private final boolean animated;
	private final boolean forced;

	LayoutRunnable(PendingLayoutTask task, boolean animated, boolean forced) {
		this.owner = task;
		this.animated = animated;
		this.forced = forced;
	}

	@Override
	public void run() {
		owner.grid.prepareRelayout();
		owner.grid.clearCells(animated, forced);
		owner.grid.refreshChildren();
		owner.grid.relayoutGrid();
		owner.grid.resetDragState();
		owner.grid.finishRelayout();
	}
}
