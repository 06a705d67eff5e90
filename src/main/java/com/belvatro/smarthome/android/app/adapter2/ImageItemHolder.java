/*
 * Renders one SelectableImage as a grid cell: createView caches the overlay, image and check box,
 * and bindView loads the local file through the shared image loader. The check box state shows
 * only when the owning adapter is in multi-select mode.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class ImageItemHolder implements ItemRenderer<SelectableImage, Object>{
	final ImagePickAdapter adapter;
	ImageView checkBox;
	ImageView imageView;
	View overlay;
	
	public ImageItemHolder(ImagePickAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View view = inflater.inflate(R.layout.image_select_item, null);
		overlay = view.findViewById(R.id.image_overlay);
		imageView = (ImageView)view.findViewById(R.id.image);
		checkBox = (ImageView)view.findViewById(R.id.check_box);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object param, final SelectableImage entry,
			ImageDownloader imageLoader) {
		String pathKey = "file://"+ entry.path;
		// The tag holds the exact URI being loaded, so ImageLoadListener can tell whether a reused
		// cell still wants this image.
		imageView.setTag(pathKey);
		ImageLoader.getInstance().displayImage("file://"+entry.path, imageView, new ImageLoadListener(this));
		if(this.adapter.multiSelect) {
			checkBox.setSelected(entry.selected);
			checkBox.setVisibility(View.VISIBLE);
		} else {
			// GONE in single-select mode, so no check mark appears.
			checkBox.setVisibility(View.GONE);
		}
	}
}
