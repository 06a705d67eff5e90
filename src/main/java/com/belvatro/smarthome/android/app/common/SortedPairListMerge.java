/*
 * Feeds ListMergeTask a fixed pair of lists and the comparator for them, given by the constructor.
 */
package com.belvatro.smarthome.android.app.common;

import java.util.Comparator;
import java.util.List;

/**
 * Supplies two lists and their comparator for merging.
 */
class SortedPairListMerge<T> extends ListMergeTask {

    SortedPairListMerge(EntitySyncTask syncTask, List<T> oneList, List<T> zeroList, Comparator<T> comparator) {
        super();
        owner = syncTask;
        this.oneList = oneList;
        this.zeroList = zeroList;
        this.comparator = comparator;
    }

    @Override
    public Comparator<T> getComparator() {
        return comparator;
    }

    @Override
    public List<T> getList(int index) {
        // Index 1, which ListMergeTask treats as the stored list, returns oneList; any other index
        // returns zeroList, which is used as the server list.
        if (1 == index)
            return oneList;
        return zeroList;
    }

    private final List<T> oneList;
    private final List<T> zeroList;
    private final Comparator<T> comparator;
    final EntitySyncTask owner;

}
