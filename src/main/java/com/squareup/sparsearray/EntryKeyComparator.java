/*
 * Orders map entries by their Integer keys in ascending numeric order, ignoring the values.
 */
package com.squareup.sparsearray;

import java.util.Comparator;
import java.util.Map;

class EntryKeyComparator implements Comparator<Map.Entry<Integer, ?>> {
    @Override
    public int compare(Map.Entry<Integer, ?> lhs, Map.Entry<Integer, ?> rhs) {
        return lhs.getKey().compareTo(rhs.getKey());
    }
}
