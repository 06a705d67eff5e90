/*
 * Contract for one row type in EntityAdapter: getViewType decides whether a recycled row can be
 * reused, createView builds the row, and bindView fills it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.common.ImageDownloader;

public interface ItemRenderer<ResultEntity, PrivateData> {

	int getViewType();

	View createView(LayoutInflater inflater, int viewType);

	void bindView(Context context, LayoutInflater inflater, PrivateData extraData, ResultEntity entity,
			ImageDownloader imageLoader);
}
