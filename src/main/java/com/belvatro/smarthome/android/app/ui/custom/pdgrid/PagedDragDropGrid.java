package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.HorizontalScrollView;

/**
 * Grid of cells from a GridDelegate, in pages that scroll sideways and snap to a page; a cell
 * whose long click calls startDrag can be dragged onto another cell to move it.
 */
public class PagedDragDropGrid extends HorizontalScrollView implements GridController {

	GestureDetector gestureDetector;
	private final DragDropGrid grid;
	private int currentPage = 0;
	private boolean dragging = false;

	public PagedDragDropGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);
		grid = new DragDropGrid(context, this);
		addView(grid, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		gestureDetector = new GestureDetector(context, new PageFlingListener(this));
		setOnTouchListener(new PagedGridTouchListener(this));
	}

	public void setAdapter(GridDelegate delegate) {
		grid.setDelegate(delegate);
		int page = delegate.getScrollPosition();
		if (page >= 0) {
			scrollToPage(page);
		}
	}

	public boolean startDrag(android.view.View cell) {
		return grid.startDrag(cell);
	}

	public void scrollToPage(int page) {
		int pages = Math.max(1, getWidth() == 0 ? 1 : grid.getWidth() / getWidth());
		currentPage = Math.max(0, Math.min(page, pages - 1));
		smoothScrollTo(currentPage * getWidth(), 0);
	}

	@Override
	public void onDragStart() {
		dragging = true;
	}

	@Override
	public void onDragEnd() {
		dragging = false;
	}

	@Override
	public boolean canDrag() {
		return !dragging && !grid.isAnimating();
	}

	@Override
	public void relayout() {
		grid.requestRelayout(true, false);
	}

	/** Builds the cells again from the delegate, at once. */
	@Override
	public void refresh() {
		grid.clearCells(false, true);
		grid.refreshChildren();
		grid.relayoutGrid();
	}

	@Override
	public int getCurrentPage() {
		return currentPage;
	}

	@Override
	public boolean isAnimating() {
		return grid.isAnimating();
	}
}
