/*
 * Checks that PagedDragDropGrid reports a finished drag-and-drop as a moveItem call on its
 * adapter. Cells supplies one page of four TextViews, each of which starts a drag on a long click,
 * and it records every moveItem call as "from>to@page". The test lays the grid out in a plain
 * activity, then plays a press on the first cell, a long click, moves to the centre of the fourth
 * cell, and a release. Finally it compares the recorded string.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J33 column edit: a cell dragged onto another cell is moved there through the delegate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagedDragDropGridTest {

	/** Four cells on one page, two columns; a long click starts the drag, as ItemGridAdapter does. */
	static class Cells extends NullGridDelegate implements View.OnLongClickListener {
		/**
		 * The grid is kept so that cells can be built with its context and long clicks can call
		 * its startDrag.
		 */
		final PagedDragDropGrid grid;
		/**
		 * Each move is appended to this string, so a second or repeated move would show up in it
		 * and fail the exact comparison.
		 */
		String moved = "";

		Cells(PagedDragDropGrid grid) {
			super(null);
			this.grid = grid;
		}

		public int getDragPosition() {
			return 1;
		}

		/**
		 * Returns 4 for any page, so each page asked for has four cells.
		 */
		public int getItemPage(int page) {
			return 4;
		}

		public boolean isEditable() {
			return false;
		}

		public View getChildView(int page, int index) {
			TextView cell = new TextView(grid.getContext());
			cell.setText("cell" + index);
			// Each cell's long click is routed to this delegate, which starts dragging that same
			// cell.
			cell.setOnLongClickListener(this);
			return cell;
		}

		public boolean onLongClick(View v) {
			return grid.startDrag(v);
		}

		public void moveItem(int from, int to, int page) {
			moved += from + ">" + to + "@" + page;
		}
	}

	@Test
	public void dragOntoAnotherCellMovesTheItem() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PagedDragDropGrid grid = new PagedDragDropGrid(activity, null);
		activity.setContentView(grid);
		Cells cells = new Cells(grid);
		grid.setAdapter(cells);
		// Running the main looper lets pending layout finish, so the cells have the positions that
		// are read below.
		ShadowLooper.idleMainLooper();

		// The grid's first child holds the cells; indexes 0 and 3 are the first and last of the
		// four.
		DragDropGrid inner = (DragDropGrid) grid.getChildAt(0);
		View first = inner.getChildAt(0);
		View last = inner.getChildAt(3);
		// Every event uses t as its down time, and the event times step on by 10 ms.
		long t = SystemClock.uptimeMillis();
		// The press lands 5 px inside the first cell, so the grid has a touch in progress at that
		// cell before the drag starts.
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, first.getLeft() + 5, first.getTop() + 5, 0));
		first.performLongClick();
		// The target point is the centre of the last cell, which keeps it inside that cell's
		// bounds.
		float x = last.getLeft() + last.getWidth() / 2f;
		float y = last.getTop() + last.getHeight() / 2f;
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));

		// The item is expected to move from index 0 to index 3 on page 0, reported once.
		assertEquals("0>3@0", cells.moved);
	}
}
