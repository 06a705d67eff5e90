/*
 * Exposes a page size and a page index for paged requests.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public interface Pageable {
    
    public int getPageSize();
    
    public int getPageIndex();
    
}
