package com.belvatro.smarthome.android.app.adapter2;

/**
 * One company row of EnterpriseListAdapter: name, address, supply and demand text, job and product
 * counts, new-demand and new-supply marks, position; in a search also its distance, letter label
 * and whether the map shows it.
 */
public class EnterpriseItem {
    public long itemId;
    public String title;
    public String address;
    public String supply;
    public String demand;
    public String tagCount;
    public String scopeCount;
    public boolean badge;
    public boolean starred;
    public String toggleText;
    public double latitude;
    public double longitude;
    public double distance;
    public String label;
    public boolean enabled;
}
