/*
 * Array-backed sparse array for small or tightly packed positive keys: each map entry is copied
 * into an Object array at the index equal to its key, so a lookup is one index read, while the
 * ordered value list comes from the base class.
 */
package com.squareup.sparsearray;

import java.util.Map;

final class DenseSparseArray<T> extends SparseArrayBase<T> {

    int maxKey = -1;
    Object[] theArray;

    private DenseSparseArray(Map<Integer, T> input, int maxKey) {
        super(input);
        this.maxKey = maxKey;
        // Length is maxKey + 1 so the largest key fits; for keys {1, 3} and maxKey 3 the array has
        // four slots, and slots 0 and 2 stay null.
        theArray = new Object[maxKey + 1];
        for (Map.Entry<Integer, T> entry: input.entrySet()) {
            Integer itemKey = entry.getKey();
            // Zero is rejected along with negatives, so slot 0 is always null.
            if (itemKey > 0) {
                T value = entry.getValue();
                theArray[itemKey] = value;
            } else {
                throw new IllegalArgumentException("Input map key is negative or zero");
            }
        }
    }

    public static <T> DenseSparseArray<T> createDense(final Map<Integer, T> template, final int maxKey) {
        return new DenseSparseArray<T>(template, maxKey);
    }


    @Override
    public T get(int key) {
        if (key > maxKey) {
            return null;
        } else {
            return (T)theArray[key];
        }
    }

    @Override
    public boolean hasKey(int key) {
        // A key mapped to a null value reads as absent, because an empty slot is also null.
        return (key <= maxKey && theArray[key] != null);
    }
}
