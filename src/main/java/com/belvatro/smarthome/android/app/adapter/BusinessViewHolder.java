/*
 * Base for row holders. createView inflates a row and finds its views, and bindData fills them
 * from one Business. The type field tells the adapter which recycled rows it can reuse.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public abstract class BusinessViewHolder {
    ItemType type;

    protected void setType(ItemType type){
        this.type=type;
    }

    abstract View createView(LayoutInflater inflater);

    abstract void bindData(Context mContext, Business entity, ImageDownloader imageLoader);
}
