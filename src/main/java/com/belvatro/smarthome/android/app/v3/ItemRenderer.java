/*
 * Contract for a list row holder: createView inflates a row for a view type, getViewType lets
 * adapters check whether a row can be reused, and bindView fills the row for one item.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.common.ImageDownloader;

public interface ItemRenderer<ResultEntity, PrivateData> {
    int getViewType();

    View createView(LayoutInflater inflater, int viewType);

    void bindView(Context context, LayoutInflater inflater, PrivateData privateData, ResultEntity item, ImageDownloader imageLoader);
}
