/*
 * Holds the ImageView of one ImagePathAdapter list item, next to its owning adapter.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.widget.ImageView;

/**
 * 列表项中图片视图的缓存
 */
class ImageViewHolder
{
	ImageView imageView;
	final ImagePathAdapter owner;
	
	ImageViewHolder(ImagePathAdapter owner) {
		this.owner = owner;
	}
}
