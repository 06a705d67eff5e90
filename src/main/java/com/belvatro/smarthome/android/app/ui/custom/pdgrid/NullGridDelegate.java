/*
 * GridDelegate that changes nothing. Every mutation is empty and getChildView returns null. Drag
 * and hover positions are -1, every item is on page 0, and scroll position is 0.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.view.View;

class NullGridDelegate implements GridDelegate {

	final DragDropGrid grid;

	NullGridDelegate(DragDropGrid dragDropGrid) {
		this.grid = dragDropGrid;
	}

	@Override
	public void insertItem(int position, int toPosition) {
	}

	@Override
	public void removeItem(int page, int viewPosition) {
	}

	@Override
	public void moveItem(int viewPosition, int newViewPosition, int page) {
	}

	@Override
	public View getChildView(int viewPosition, int page) {
		return null;
	}

	@Override
	public int getDragPosition() {
		return -1;
	}

	@Override
	public int getHoverPosition() {
		return -1;
	}

	@Override
	public int getItemPage(int position) {
		return 0;
	}

	@Override
	public int getScrollPosition() {
		return 0;
	}

	@Override
	public void swapItems(int fromPosition, int toPosition) {
	}

	@Override
	public boolean isEditable() {
		// Reports the grid as editable.
		return true;
	}

	@Override
	public int getColumnCount() {
		// Two columns, whatever the grid holds.
		return 2;
	}
}
