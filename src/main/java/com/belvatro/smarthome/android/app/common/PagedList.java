/*
 * Holds two public, mutable lists, items and pendingItems, that callers fill and read directly;
 * the getters return those same list objects.
 */
package com.belvatro.smarthome.android.app.common;

import java.util.ArrayList;
import java.util.List;

public class PagedList<T> {
    public List<T> items = new ArrayList<T>();
    public List<T> pendingItems = new ArrayList<T>();

    public List<T> getItems() {
        return items;
    }

    public List<T> getPendingItems() {
        return pendingItems;
    }

}
