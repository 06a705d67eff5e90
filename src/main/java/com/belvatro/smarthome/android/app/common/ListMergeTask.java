/*
 * Merges a server page, which is getList(0), with the locally stored list, which is getList(1),
 * into a PagedList. Both lists are sorted in place with the subclass comparator; server entries go
 * to items and local entries to pendingItems. When only one side has entries, that side is copied
 * as is. When both have entries, the result depends on where the local list starts against the
 * server page.
 */
package com.belvatro.smarthome.android.app.common;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListMergeTask<T> extends Loader {

    public abstract <T> Comparator<T> getComparator();

    public abstract <T> List<T> getList(int index);

    @Override
    public Object load() {
        return merge();
    }

    /**
     * For example, with server [1,2,3,4,5] and local [3,4,7], local first 3 >= 1 and local last 7
     * >= 5, so pending gets [3,4,7] and items gets server entries from index 2, giving [3,4,5].
     */
    public PagedList<T> merge() {
        PagedList<T> pagedList = new PagedList<T>();
        List<T> serverList = getList(0);
        List<T> dbList = getList(1);
        Comparator<T> comparator = getComparator();

        // The sort changes the caller's lists themselves, not copies of them.
        if (serverList != null)
            Collections.sort(serverList, comparator);
        if (dbList != null)
            Collections.sort(dbList, comparator);

        if (serverList == null || serverList.size() == 0)
            pagedList.pendingItems.addAll(dbList);
        if (dbList == null || dbList.size() == 0)
            pagedList.items.addAll(serverList);

        if (dbList != null && dbList.size() > 0 && serverList != null && serverList.size() > 0) {

            T lastTempItem = dbList.get(dbList.size()-1);
            T firstTempItem = dbList.get(0);
            T lastServerItem = serverList.get(serverList.size() - 1);
            T firstServerItem = serverList.get(0);
            boolean coversLastServerItem = false;
            boolean isExceedDownloadRang = false;


            if (comparator.compare(lastTempItem, lastServerItem) >= 0)
                coversLastServerItem = true;
            // True when the local list does not start before the server page, which is when
            // leading server entries are cut off below.
            if (comparator.compare(firstTempItem, firstServerItem) >= 0)
                isExceedDownloadRang = true;

            if (coversLastServerItem && isExceedDownloadRang) {
                int firstIndex = Collections.binarySearch(dbList, lastServerItem, comparator);
                int secondIndex = Collections.binarySearch(serverList, firstTempItem, comparator);
                Math.abs(firstIndex);
                if (secondIndex < 0)
                    secondIndex = -secondIndex - 1;

                pagedList.pendingItems.addAll(dbList);
                for (int i = secondIndex; i < serverList.size(); i++)
                    pagedList.items.add(serverList.get(i));
                return pagedList;
            } else if (!coversLastServerItem && isExceedDownloadRang) {
                int firstIndex = Collections.binarySearch(serverList, lastTempItem, comparator);
                int newStartindex = Collections.binarySearch(serverList, firstTempItem, comparator);
                pagedList.pendingItems.addAll(dbList);
                Math.abs(firstIndex);
                if (newStartindex < 0)
                    newStartindex = -newStartindex - 1;
                for (int i = newStartindex; i < serverList.size(); ++i)
                    pagedList.items.add(serverList.get(i));
            } else if (coversLastServerItem && !isExceedDownloadRang) {
                pagedList.pendingItems.addAll(dbList);
                pagedList.items.addAll(serverList);
            } else {
                pagedList.pendingItems.addAll(dbList);
                pagedList.items.addAll(serverList);
            }
        }
        return pagedList;
    }
}
