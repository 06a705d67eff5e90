/*
 * Base adapter for lists of any entity type, leaving getView to subclasses. It holds the current
 * list, a layout inflater, and an ImageDownloader that caches under acmeHome/image_Cache on
 * external storage. A null list counts as empty.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.List;

public abstract class CachedListAdapter<DbEntity> extends BaseAdapter {
	protected List<DbEntity> items;
	protected Context context;
	public LayoutInflater inflater;
	protected ImageDownloader imageLoader;
	
	public CachedListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/acmeHome/image_Cache");
	}
	
	/**
	 * Observers are told the data is invalid before the swap and changed after it. A null newItems
	 * is accepted and shows an empty list.
	 */
	public synchronized void setItems(List<DbEntity> newItems) {
		this.notifyDataSetInvalidated();
		this.items = null;
		this.items = newItems;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public DbEntity getItem(int position) {
		// Returns null when the list is null or the position is at or past the end.
		return items != null && position < getCount() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
