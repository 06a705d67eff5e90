/*
 * Contract for a paged list source. It reads entities from a cursor with a DaoSession, accepts
 * paging parameters and reports whether more data remains. It can attach to an XListView to load a
 * page, and it exposes or clears its cached items.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.List;

public interface ListDataSource<T> {
    
    public List<T> queryList(DaoSession session, Cursor cursor);
    
    public void setSortParams(String begin, String end);
    
    public boolean hasMore();
    
    public boolean attachAndLoad(XListView listView, String pageNumer, String pageSize);
    
    void reset();
    
    List<T> getItems();
    
}
