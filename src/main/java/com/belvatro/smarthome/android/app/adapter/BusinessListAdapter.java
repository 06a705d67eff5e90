/*
 * Binds Business entities from CachedListAdapter into list rows through BusinessViewHolder
 * subclasses chosen by ItemType. getView reuses a recycled view only when its tag holds a holder
 * of the same type. Otherwise a NormalViewHolder creates a fresh view, and the holder then binds
 * the entity using the inherited context and imageLoader. NormalViewHolder reads sourceId and the
 * shared tagClickListener when it wires up the tag views.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.Business;

public class BusinessListAdapter extends CachedListAdapter<Business> {
    Resources resources;
    String sourceId;
    View.OnClickListener tagClickListener;

    public BusinessListAdapter(Context context, String sourceId) {
        super(context);
        this.resources = context.getResources();
        this.sourceId = sourceId;
        tagClickListener = new TagClickListener(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessViewHolder holder = null;
        Business entity = getItem(position);
        // Only one type exists, so every row takes the normal holder.
        ItemType type = ItemType.normal;
        boolean needCreateView = true;
        if (convertView != null) {
            holder = (BusinessViewHolder) convertView.getTag();
            if (holder != null && type == holder.type) {
                needCreateView = false;
            }
        }
        if (needCreateView) {
            if (type == ItemType.normal) {
                holder = new NormalViewHolder(this);
            }
            convertView = holder.createView(inflater);
        }
        if (holder != null) {
            holder.bindData(context, entity, imageLoader);
        }
        if (convertView != null) {
            convertView.setTag(holder);
        }
        return convertView;
    }


}
