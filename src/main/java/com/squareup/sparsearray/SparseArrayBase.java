/*
 * Common base for the two sparse array kinds: create scans the map for its largest key and picks
 * the array-backed or map-backed variant. The constructor snapshots the values into a list ordered
 * by ascending key for getValues.
 */
package com.squareup.sparsearray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

abstract class SparseArrayBase<T> {
    private static final Comparator<? super Map.Entry<Integer,?>> keyOrder = new EntryKeyComparator();

    List<T> values;

    protected SparseArrayBase(Map<Integer, T> input) {
        // Built once here, so later changes to the input map do not show up in getValues.
        values = toSortedList(input);
    }

    public static <T> SparseArrayBase<T> create(Map<Integer, T> template) {
        int maxKey = maxKey(template);
        if (isDense(template.size(), maxKey)) {
            return DenseSparseArray.createDense(template, maxKey);
        } else {
            return MapSparseArray.createMap(template);
        }
    }

    /**
     * For 10 keys with a max of 100, 10/100 = 0.1 fails both tests and a map is used; 80 keys with
     * a max of 100 gives 0.8 and an array. The maxKey <= 64 test runs first, so an empty map
     * (maxKey -1) or a max of 0 never reaches the division.
     */
    private static boolean isDense(final int size, final int maxKey) {
        // Use an array when the keys are small or densely packed
        return maxKey <= 64 || (float)size/(float)maxKey > .75f;
    }

    private static <T> int maxKey(Map<Integer, T> template) {
        int maxKey = -1;
        for (int key : template.keySet()) {
            if (key > maxKey) {
                maxKey = key;
            }
        }
        return maxKey;
    }

    public abstract T get(int key);

    public abstract boolean hasKey(int key);

    public Collection<T> getValues() {
        return values;
    }

    private static <T> List<T> toSortedList(Map<Integer, T> in) {
        // The key comparator makes iteration yield values in ascending key order; map keys are
        // already distinct, so no entry is merged away.
        TreeSet<Map.Entry<Integer, T>> sortedEntries = new TreeSet<Map.Entry<Integer, T>>(keyOrder);
        sortedEntries.addAll(in.entrySet());

        final List<T> list = new ArrayList<T>();
        for (Map.Entry<Integer, T> entry: sortedEntries) {
            T value = entry.getValue();
            list.add(value);
        }
        return list;
    }
}
