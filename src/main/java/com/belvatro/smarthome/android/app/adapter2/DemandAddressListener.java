/*
 * Handles clicks on a demand row's address by passing the coordinates and text last stored by
 * setLocation to the adapter's EnterpriseListener, if one is set.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

public class DemandAddressListener implements View.OnClickListener {
    
    final DemandViewHolder owner;
    double latitude;
    double longitude;
    String address;

    public DemandAddressListener(DemandViewHolder owner) {
        this.owner = owner;
    }

    /**
     * DemandViewHolder calls this on every bind, so a recycled holder reports the current item's
     * location rather than an earlier one.
     */
    public void setLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        if (owner.listAdapter.listener != null) {
            owner.listAdapter.listener.onLocationSelected(latitude, longitude, address);
        }
    }
}
