/*
 * Data hooks a drag-and-drop grid calls to insert, remove, move or swap items, fetch a page's
 * child view, and read drag, hover, scroll, page and column values.
 */
package com.belvatro.smarthome.android.app.ui.custom.pdgrid;

import android.view.View;

public interface GridDelegate {

	void insertItem(int page, int viewPosition);

	void removeItem(int page, int viewPosition);

	void moveItem(int viewPosition, int newViewPosition, int page);

	View getChildView(int page, int hoverPosition);

	int getDragPosition();

	int getHoverPosition();

	int getItemPage(int dragPosition);

	int getScrollPosition();

	boolean isEditable();

	void swapItems(int dragPosition, int hoverPosition);

	int getColumnCount();
}
