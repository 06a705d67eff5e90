/*
 * Drag and layout callbacks between a paged grid and its owner.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

public interface GridController {

	void onDragStart();

	void onDragEnd();

	boolean canDrag();

	void relayout();

	void refresh();

	int getCurrentPage();

	boolean isAnimating();
}
