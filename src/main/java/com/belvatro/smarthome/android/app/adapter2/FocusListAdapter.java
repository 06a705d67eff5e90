/*
 * Holds the list of chosen images, newest first, and keeps it in step with selection changes. The
 * observer puts a selected image at the front or removes an unselected one. Toggling or the remove
 * listener drops an item and clears its selected flag. Every change goes through getItems and
 * setItems.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.View;

import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

import java.util.List;

public class FocusListAdapter extends ImagePickAdapter {
	public View.OnClickListener removeClickListener = new RemoveClickListener(
			this);
	public SelectionObservable observable = new ItemObservable(this);
	public SelectionObserver observer = new ItemObserver(this);

	public FocusListAdapter(Context ctx) {
		super(ctx);
		this.hostContext = ctx;
	}

	void addFirst(SelectableImage object) {
		List<SelectableImage> items = getItems();
		items.add(0, object);
		setItems(items);
	}

	final void removeItem(SelectableImage item) {
		List<SelectableImage> items = getItems();
		items.remove(item);
		setItems(items);
	}

	@Override
	protected ItemRenderer<SelectableImage, Object> createHolder(int type) {
		return new PhotoViewHolder(this);
	}

	@Override
	public void toggleSelect(View view, int position) {
		// Clicking an item always deselects and removes it. Observers are notified even when the
		// item at the position is null.
		SelectableImage item = items.get(position);
		if (item != null) {
			item.selected = false;
			removeItem(item);
		}
		observable.notifyObservers(item);
	}

	Context hostContext;
}
