/*
 * Map-backed sparse array for keys too spread out for an array; lookups delegate to the map passed
 * in, which is kept by reference.
 */
package com.squareup.sparsearray;

import java.util.Map;

final class MapSparseArray<T> extends SparseArrayBase<T> {

    Map<Integer, T> map;

    private MapSparseArray(Map<Integer, T> map) {
        super(map);
        this.map = map;
    }

    public static <T> MapSparseArray<T> createMap(final Map<Integer, T> template) {
        return new MapSparseArray<T>(template);
    }

    @Override
    public T get(int key) {
        return map.get(key);
    }

    @Override
    public boolean hasKey(int key) {
        // Uses containsKey, so a key mapped to null still counts as present, unlike the dense
        // variant.
        return map.containsKey(key);
    }
}
