/*
 * Observer that an external selection source notifies: it finds the given item in the adapter by
 * identity, drops it from the selected set when it is no longer selected, and then redraws the
 * whole list.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.util.Log;

import java.util.List;
import java.util.Observable;

class ImagePickObserver extends SelectionObserver {
	final ImagePickAdapter adapter;

	ImagePickObserver(ImagePickAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void update(Observable observable, Object data) {
		Log.d("AdapterDebug", "receive notify ...");
		List<SelectableImage> items = adapter.getItems();
		if(items != null) {
			for(SelectableImage img : items) {
				if(img == data) {
					img.selected = ((SelectableImage)data).selected;
					if(!img.selected) adapter.selectedItems.remove(img);
					break;
				}
			}
			
			adapter.notifyDataSetChanged();
		}
	}
}
