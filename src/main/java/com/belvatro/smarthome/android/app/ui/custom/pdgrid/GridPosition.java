/*
 * Mutable column and row pair tied to the DragDropGrid that created it.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

class GridPosition {

	final DragDropGrid grid;
	public int column;
	public int row;

	public GridPosition(DragDropGrid dragDropGrid, int column, int row) {
		this.grid = dragDropGrid;
		this.column = column;
		this.row = row;
	}
}
