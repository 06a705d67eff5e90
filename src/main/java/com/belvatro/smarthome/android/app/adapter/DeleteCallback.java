package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.model.Tag;

/**
 * Told by ItemGridAdapter which tag a click removes from the grid, before it goes.
 */
public interface DeleteCallback {
	void onDelete(Tag tag);
}
