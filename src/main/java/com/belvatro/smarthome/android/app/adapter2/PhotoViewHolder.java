/*
 * Renders one chosen image as a circle item. It loads the image file at the entity's path into the
 * inflated photo view through Universal Image Loader, with a listener that first shows a
 * placeholder.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class PhotoViewHolder implements ItemRenderer<SelectableImage, Object> {
	final FocusListAdapter owner;
	ImageView photoView;

	public PhotoViewHolder(FocusListAdapter focusListAdapter) {
		owner = focusListAdapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		View view = inflater.inflate(R.layout.item_focus_circles, null);
		photoView = (ImageView) view.findViewById(R.id.iv_focus_photo);
		return view;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object data,
			SelectableImage entity, ImageDownloader loader) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file://" + entity.path,
				photoView, new PhotoLoadingListener(this));
	}
}
