/*
 * Opens BaiduMapActivity in position-search mode for a supply row, passing the latitude, longitude
 * and address text last stored by setLocation. SupplyViewHolder refreshes those values on every
 * bind, so the listener targets the row's current item.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.chat.activity.BaiduMapActivity;

public class SupplyAddressListener implements View.OnClickListener {
    
    final SupplyViewHolder owner;
    double latitude;
    double longitude;
    String address;

    public SupplyAddressListener(SupplyViewHolder owner) {
        this.owner = owner;
    }

    public void setLocation(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // Failures while building or starting the activity are printed, not rethrown, so the click
        // handler returns normally.
        try {
            Intent intent = new Intent(v.getContext(),BaiduMapActivity.class);  
            intent.putExtra("isSearchPosition", true);
            intent.putExtra("latitude", this.latitude);
            intent.putExtra("longitude", this.longitude);
            intent.putExtra("address", address);
            v.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
