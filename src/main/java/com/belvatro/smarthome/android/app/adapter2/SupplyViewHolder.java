/*
 * Binds the supply variant of an enterprise row. After the base texts, it shows the tag and scope
 * rows only when their counts parse to a positive number, toggles the star and badge views, and
 * sends address clicks to a map screen through SupplyAddressListener.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.NumberParser;

public class SupplyViewHolder extends EnterpriseViewHolder {
    
    final EnterpriseListAdapter listAdapter;
    SupplyAddressListener addressClickListener = new SupplyAddressListener(this);

    public SupplyViewHolder(EnterpriseListAdapter owner) {
        super(owner);
        this.listAdapter = owner;
    }

    @Override
    public int getViewType() {
        return 0;
    }
    
    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            EnterpriseItem itemData, ImageDownloader imageDownloader) {
        super.bindView(context, inflater, extraData, itemData, imageDownloader);
        
        // NumberParser.parseInt is called with a default of 0, and any count that parses to 0 or
        // less hides the row. For example, "3" shows the row and "0" hides it.
        if (tagView != null && itemData.tagCount != null &&
                NumberParser.parseInt(itemData.tagCount, 0) > 0) {
            tagView.setText(itemData.tagCount);
            extraRow1.setVisibility(View.VISIBLE);
        } else {
            extraRow1.setVisibility(View.GONE);
        }
        if (scopeView != null && itemData.scopeCount != null &&
                NumberParser.parseInt(itemData.scopeCount, 0) > 0) {
            scopeView.setText(itemData.scopeCount);
            extraRow2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the second row's space, unlike the GONE used for the first row.
            extraRow2.setVisibility(View.INVISIBLE);
        }
        
        // Both flags are set on every bind, so a recycled row never keeps the star or badge of an
        // earlier item.
        if (itemData.starred) {
            starBadge.setVisibility(View.VISIBLE);
        } else {
            starBadge.setVisibility(View.GONE);
        }
        if (itemData.badge) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        
        if (addressView != null) {
            // The map screen receives the item's title as its address text.
            addressClickListener.setLocation(itemData.latitude,
                    itemData.longitude,
                    itemData.title);
            addressView.setOnClickListener(addressClickListener);
        }
    }

}
