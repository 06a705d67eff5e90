/*
 * Callbacks that the demand layout uses to report address and toggle clicks and to read each
 * item's checked state.
 */
package com.belvatro.smarthome.android.app.adapter2;

public interface EnterpriseListener
{
    public void onLocationSelected(double latitude, double longitude, String address);
    
    public void onCheckChanged(long itemId, boolean checked);
    
    boolean isChecked(long itemId);
}
