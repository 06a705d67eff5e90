/*
 * Mutable holder for a list query's image URI, title, subtitle and sort order. Only the image URI
 * has a getter here.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.net.Uri;

public class ListQuery {
    
    Uri imageUri;
    String title;
    String subtitle;
    /**
     * Starts as "desc" until setSortOrder replaces it.
     */
    String sortOrder="desc";
    
    /**
     * @return the imageUri
     */
    public Uri getImageUri() {
        return imageUri;
    }
    
    /**
     * @param imageUri
     *            the imageUri to set
     */
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
    
    public void setTitle(String title) {
        this.title = title;
        
    }
    
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        
    }
    
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
        
    }
    
}
