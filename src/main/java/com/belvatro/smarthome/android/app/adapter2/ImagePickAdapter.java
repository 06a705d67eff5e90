/*
 * EntityAdapter for an image picker, where each SelectableImage is drawn by an ImageItemHolder.
 * toggleSelect flips one item's selection within the maxSelect limit and reports it to an optional
 * listener, and registerObserver lets an outside SelectionObservable push selection changes back
 * through ImagePickObserver. Selected items are tracked both in each item's flag and in the
 * selectedItems set, which relies on SelectableImage equality by path. The constructor also sets
 * up the process-wide image loader if it is not yet initialized.
 */
package com.belvatro.smarthome.android.app.adapter2;

import com.belvatro.smarthome.android.app.R;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

public class ImagePickAdapter extends EntityAdapter<SelectableImage, Object> {
	/**
	 * ImageItemHolder reads this to decide whether the check box shows.
	 */
	boolean multiSelect;
	protected int maxSelect = 9;
	HashSet<SelectableImage> selectedItems = new HashSet<SelectableImage>();

	private SelectionObserver selectionListener;
	private SelectionObserver selectionObserver = new ImagePickObserver(this);

	public ImagePickAdapter(Context context) {
		super(context);
		initImageLoader(context);
	}

	protected int itemTypeOf(SelectableImage entity) {
		return 0;
	}

	@Override
	protected ItemRenderer<SelectableImage, Object> createHolder(int type) {
		return new ImageItemHolder(this);
	}

	protected void initImageLoader(Context context) {
		// Sets up the shared image loader once, with a disk cache under belvaTro/Cache.
		if (!ImageLoader.getInstance().isInited()) {
			File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(context,
					"belvaTro/Cache");

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.image_loading_default)
					.showImageOnFail(R.drawable.image_loading_default).cacheInMemory(true).cacheOnDisk(true).build();
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
					.defaultDisplayImageOptions(options)
					.diskCacheSize(52428800)
					.diskCache(createLimitedDiskCache(cacheDir)).diskCacheFileCount(100)
					.writeDebugLogs()
					.build();
			ImageLoader.getInstance().init(config);
		}
	}

	// Disk cache under cacheDir bounded to 50 MB and 100 files; null lets the loader build its default bounded cache.
	public static com.nostra13.universalimageloader.cache.disc.DiskCache createLimitedDiskCache(File cacheDir) {
		try {
			return new com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache(cacheDir, null,
					new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator(), 52428800, 100);
		} catch (IOException e) {
			return null;
		}
	}

	public void toggleSelect(View container, int position) {
		// Deselecting always succeeds. Selecting is refused with a toast once selectedItems
		// already holds maxSelect entries, for example a tenth pick when the default 9 are chosen,
		// and in that case neither the check box nor the listener is touched.
		if (items.get(position).selected) {
			items.get(position).selected = false;
			selectedItems.remove(items.get(position));
		} else {
			if (selectedItems.size() >= maxSelect) {
				Toast.makeText(context, "当前仅能选择" + maxSelect + "张图片",
						Toast.LENGTH_SHORT).show();
				return;
			}

			selectedItems.add(items.get(position));
			items.get(position).selected = true;
		}
		// The container's tag must be its ImageItemHolder, whose check box is updated directly
		// instead of rebinding the list.
		ImageItemHolder holder = (ImageItemHolder) container.getTag();
		holder.checkBox.setSelected(items.get(position).selected);
		if (selectionListener != null) {
			Log.d("AdapterDebug", "try to update...");
			selectionListener.update(null, items.get(position));
		}
	}

	public void registerObserver(SelectionObservable obable) {
		// The same internal observer is added each time, so registering on several observables
		// routes all of them to this adapter.
		obable.addObserver(selectionObserver);
	}

	public void setSelectionListener(SelectionObserver listener) {
		this.selectionListener = listener;
	}

	public void setMultiSelect(boolean multiSelect) {
		this.multiSelect = multiSelect;
	}

	@Override
	protected int getItemType(SelectableImage item) {
		return itemTypeOf(item);
	}

	public void setMaxSelect(int max) {
		this.maxSelect = max;
	}
}
