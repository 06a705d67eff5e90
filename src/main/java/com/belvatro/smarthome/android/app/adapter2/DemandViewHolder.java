/*
 * Binds the demand variant of an enterprise row. It reuses the base bindView for the texts, then
 * hides the divider, shows the toggle and wires per-holder click listeners. The toggle's checked
 * state is read from the adapter's EnterpriseListener by item id, and toggle and address clicks go
 * back to that same listener, so the listener owns the selection state.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class DemandViewHolder extends EnterpriseViewHolder {
    
    final EnterpriseListAdapter listAdapter;
    /**
     * There is one listener object per holder, and each bind rewrites its item id, so recycling
     * needs no new listener.
     */
    DemandToggleListener toggleListener = new DemandToggleListener(this); 
    DemandAddressListener addressClickListener = new DemandAddressListener(this);

    public DemandViewHolder(EnterpriseListAdapter adapter) {
        super(adapter);
        this.listAdapter = adapter;
    }

    @Override
    public int getViewType() {
        // Type 1 matches the non-zero branch in EnterpriseListAdapter.createHolder.
        return 1;
    }
    
    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            EnterpriseItem itemData, ImageDownloader imageDownloader) {
        super.bindView(context, inflater, extraData, itemData, imageDownloader);
        
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
        if (toggleButton != null) {
            toggleButton.setTextOn(itemData.toggleText);
            toggleButton.setVisibility(View.VISIBLE);
            if (listAdapter.listener != null) {
                // With no listener set, the toggle keeps whatever checked state this recycled view
                // last had.
                toggleButton.setChecked(listAdapter.listener.isChecked(itemData.itemId));
            }
            toggleListener.setItemId(itemData.itemId);
            toggleButton.setOnClickListener(toggleListener);
        }
        
        if (addressView != null) {
            addressClickListener.setLocation(itemData.latitude,
                    itemData.longitude,
                    itemData.title);
            addressView.setOnClickListener(addressClickListener);
        }
    }
}
