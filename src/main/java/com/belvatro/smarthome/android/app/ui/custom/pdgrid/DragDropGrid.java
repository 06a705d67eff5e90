/*
 * The grid is driven by calls from outside: startDrag arms a drag, onTouchEvent moves the cell by
 * translation, and drop asks the delegate to move or remove an item before requesting a relayout.
 * requestRelayout schedules a PendingLayoutTask on a daemon Timer. prepareRelayout, clearCells,
 * refreshChildren, relayoutGrid, resetDragState and finishRelayout are the package-level steps
 * such a task can call. pageStarts is the index map that ties each child to its page for touch,
 * measure and layout.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import java.util.Timer;

/**
 * The cells of a PagedDragDropGrid, laid out page beside page, each page as many columns as the
 * delegate gives. A cell that starts a drag follows the finger; dropped on another cell it is moved
 * there, dropped on the hint bar (shown when the delegate is editable) it is removed. Each change
 * is applied by a relayout that runs once, shortly after the last request.
 */
public class DragDropGrid extends ViewGroup {

	/**
	 * Delay in milliseconds.
	 */
	private static final long RELAYOUT_DELAY = 100;

	boolean layoutPending = false;
	final Handler handler = new Handler();
	/**
	 * Created on first request. On detach it is cancelled and set to null, so a later request
	 * makes a new one.
	 */
	private Timer timer;
	private final GridController controller;
	private final DragHintView hintView;
	/**
	 * Placeholder until setDelegate is called.
	 */
	private GridDelegate delegate = new NullGridDelegate(this);
	/**
	 * Child index where each page starts, plus one final end entry. For example, pages of 3 and 2
	 * items give {0,3,5}. The initial {0} means there are no pages.
	 */
	private int[] pageStarts = new int[] { 0 };
	private int pageWidth;
	private int cellHeight;
	private boolean animating = false;
	/**
	 * Child index of the cell being dragged, or -1 when no drag is active.
	 */
	private int dragged = -1;
	/**
	 * Child index under the finger, or -1.
	 */
	private int hover = -1;
	private boolean overHint = false;

	public DragDropGrid(Context context, GridController controller) {
		super(context);
		this.controller = controller;
		hintView = new DragHintView(context);
		hintView.setVisibility(View.GONE);
		setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(context,
				android.R.anim.fade_in)));
	}

	void setDelegate(GridDelegate delegate) {
		this.delegate = delegate;
		// The views must be removed first, because refreshChildren does nothing while any child
		// exists.
		removeAllViews();
		refreshChildren();
		relayoutGrid();
	}

	boolean isAnimating() {
		return animating;
	}

	/** Requests from the next RELAYOUT_DELAY ms fold into one relayout. */
	void requestRelayout(boolean animated, boolean forced) {
		layoutPending = true;
		if (timer == null) {
			timer = new Timer(true);
		}
		timer.schedule(new PendingLayoutTask(this, animated, forced), RELAYOUT_DELAY);
	}

	void prepareRelayout() {
		animating = true;
	}

	/** A forced relayout drops the cells so that they are built again from the delegate. */
	void clearCells(boolean animated, boolean forced) {
		if (forced) {
			removeAllViews();
		}
		if (animated) {
			scheduleLayoutAnimation();
		}
	}

	/**
	 * Builds the cells when there are none: the delegate gives the page count (getDragPosition),
	 * each page's item count (getItemPage) and each cell (getChildView); the hint bar comes last.
	 */
	void refreshChildren() {
		if (getChildCount() > 0) {
			return;
		}
		// A negative page count is treated as zero pages.
		int pages = Math.max(0, delegate.getDragPosition());
		pageStarts = new int[pages + 1];
		for (int page = 0; page < pages; page++) {
			int count = delegate.getItemPage(page);
			for (int i = 0; i < count; i++) {
				addView(delegate.getChildView(page, i));
			}
			pageStarts[page + 1] = pageStarts[page] + count;
		}
		// Added last, so the hint's index equals the final pageStarts entry and lies outside every
		// page's range.
		addView(hintView);
	}

	void relayoutGrid() {
		requestLayout();
		invalidate();
	}

	void resetDragState() {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setTranslationX(0);
			getChildAt(i).setTranslationY(0);
			getChildAt(i).setTranslationZ(0);
		}
		dragged = -1;
		hover = -1;
		overHint = false;
		hintView.setVisibility(View.GONE);
	}

	void finishRelayout() {
		animating = false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	boolean startDrag(View cell) {
		int index = indexOfChild(cell);
		// The drag is refused for a view that is not a child, for the hint bar, or when the
		// controller disallows dragging.
		if (index < 0 || cell == hintView || !controller.canDrag()) {
			return false;
		}
		dragged = index;
		hover = -1;
		// Raised, so that it is drawn over the cells it passes.
		cell.setTranslationZ(1f);
		if (delegate.isEditable()) {
			hintView.setVisibility(View.VISIBLE);
			hintView.show();
		}
		// Keeps an ancestor from taking over the gesture while a cell is dragged.
		getParent().requestDisallowInterceptTouchEvent(true);
		controller.onDragStart();
		return true;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// During a drag, every event comes here instead of going to the cells.
		return dragged >= 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragged < 0) {
			return false;
		}
		View cell = getChildAt(dragged);
		float x = ev.getX();
		float y = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// Centres the cell on the finger. For example, left 100, width 80 and x 200 give
			// translationX 60.
			cell.setTranslationX(x - (cell.getLeft() + cell.getWidth() / 2f));
			cell.setTranslationY(y - (cell.getTop() + cell.getHeight() / 2f));
			overHint = hintView.getVisibility() == View.VISIBLE && y >= hintView.getTop();
			if (overHint) {
				hintView.hide();
			} else {
				hintView.show();
			}
			// Leaving hover at -1 while over the hint makes drop remove the item instead of moving
			// it.
			hover = overHint ? -1 : positionAt(x, y);
			break;
		case MotionEvent.ACTION_UP:
			drop();
			break;
		case MotionEvent.ACTION_CANCEL:
			// Cancel changes nothing in the delegate and requests an unforced relayout.
			controller.onDragEnd();
			requestRelayout(true, false);
			break;
		}
		return true;
	}

	private void drop() {
		int page = pageOf(dragged);
		int from = dragged - pageStarts[page];
		boolean changed = true;
		if (overHint) {
			delegate.removeItem(page, from);
		} else if (hover >= 0 && hover != dragged && pageOf(hover) == page) {
			delegate.moveItem(from, hover - pageStarts[page], page);
		} else {
			changed = false;
		}
		dragged = -1;
		controller.onDragEnd();
		// Forced only after a change, so the cells are rebuilt from the delegate's new state.
		requestRelayout(true, changed);
	}

	private int pageOf(int index) {
		int page = 0;
		// The page+2 bound stops at the last page. With {0,3,5}, index 4 gives page 1 and index 2
		// gives page 0. With {0} the result is 0.
		while (page + 2 < pageStarts.length && index >= pageStarts[page + 1]) {
			page++;
		}
		return page;
	}

	/** The cell index under a point, or -1. */
	private int positionAt(float x, float y) {
		int columns = delegate.getColumnCount();
		// Sizes are still zero before the first measure.
		if (pageWidth == 0 || cellHeight == 0 || x < 0 || y < 0) {
			return -1;
		}
		int page = (int) (x / pageWidth);
		// The column comes from the offset inside the page. With pageWidth 300, 3 columns and x
		// 350, the page is 1 and the column is 50*3/300 = 0.
		GridPosition cell = new GridPosition(this, (int) ((x % pageWidth) * columns / pageWidth), (int) (y / cellHeight));
		if (page >= pageStarts.length - 1) {
			return -1;
		}
		int index = pageStarts[page] + cell.row * columns + cell.column;
		// A point over an empty slot in a page's last row gives -1.
		return index < pageStarts[page + 1] ? index : -1;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		pageWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Clamped to at least 1, so the divisions below never divide by zero.
		int columns = Math.max(1, delegate.getColumnCount());
		int cellSpec = MeasureSpec.makeMeasureSpec(pageWidth / columns, MeasureSpec.EXACTLY);
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		cellHeight = 0;
		int rows = 0;
		for (int page = 0; page < pageStarts.length - 1; page++) {
			int count = pageStarts[page + 1] - pageStarts[page];
			// This is the ceiling division. For example, 7 items in 3 columns need 3 rows, and the
			// page with the most rows sets the height.
			rows = Math.max(rows, (count + columns - 1) / columns);
			for (int i = pageStarts[page]; i < pageStarts[page + 1]; i++) {
				getChildAt(i).measure(cellSpec, unspecified);
				// The tallest cell sets the row pitch used for every cell.
				cellHeight = Math.max(cellHeight, getChildAt(i).getMeasuredHeight());
			}
		}
		hintView.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(cellHeight > 0 ? cellHeight / 2 : 48, MeasureSpec.EXACTLY));
		int pages = Math.max(1, pageStarts.length - 1);
		// One page width per page, with at least one page. The height is the rows plus the hint
		// bar.
		setMeasuredDimension(pageWidth * pages, resolveSize(rows * cellHeight + hintView.getMeasuredHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int columns = Math.max(1, delegate.getColumnCount());
		int cellWidth = pageWidth / columns;
		for (int page = 0; page < pageStarts.length - 1; page++) {
			for (int i = pageStarts[page]; i < pageStarts[page + 1]; i++) {
				int pos = i - pageStarts[page];
				// For example, pos 4 with 3 columns, cellWidth 100 and pageWidth 300 on page 1
				// gives left 400 and a top of one cellHeight.
				int left = page * pageWidth + (pos % columns) * cellWidth;
				int top = (pos / columns) * cellHeight;
				getChildAt(i).layout(left, top, left + cellWidth, top + getChildAt(i).getMeasuredHeight());
			}
		}
		// The hint follows the parent's horizontal scroll, so it sits across the bottom of the
		// page in view. This requires the parent to be a View.
		int scroll = ((View) getParent()).getScrollX();
		hintView.layout(scroll, b - t - hintView.getMeasuredHeight(), scroll + pageWidth, b - t);
	}
}
