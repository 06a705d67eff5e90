/*
 * Paged list screen backed by a CursorLoader. onCreate builds the layout, list view and adapter
 * from subclass hooks and asks the network layer for the first page, and onResume starts loader 0
 * when buildQuery returns a query. onCreateLoader turns that query into a CursorLoader whose sort
 * order carries a growing row limit, and onLoadFinished hands each cursor to a CursorLoadTask.
 * refreshList re-applies the limit and restarts the loader, so raising page and then calling it
 * shows more rows.
 */
package com.belvatro.smarthome.android.app.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.List;

public abstract class CursorLoadListActivity<Entity, PrivateData> extends CursorLoadActivity {
 
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        
        // Built with id 0 and no arguments, the same values onResume later passes through
        // initLoader, so currentQuery is set before any loader exists.
        currentQuery = buildQuery(0, null);
        listView = createListView();
        adapter = createAdapter();

        if (listView != null) {
            listView.setXListViewListener(new PagingListener(this));
            listView.setPullLoadEnable(true);
            listView.setPullRefreshEnable(true);
            listView.setAdapter(adapter);
            View emptyView = createEmptyView();
            if (emptyView != null) {
                listView.setEmptyView(emptyView);
            }
        }
        if (adapter != null) {
            adapter.setExtraData(getPrivateData());
        }

        // The network service is looked up once from the application registry and kept in the
        // field; the first request always asks for page "1" with pageSize as text.
        if (networkService == null)
            networkService = (NetworkAccess)BelvatroApplication.getServices().getService(
                    "service_networkaccess_service");
        requestData(networkService, "1", String.valueOf(pageSize));
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        // Only a non-null query starts loader 0; initLoader reuses an existing loader with that id
        // rather than creating a new one.
        if(buildQuery(0,null) != null)
        {
            getSupportLoaderManager().initLoader(0, null, this);
        }
    }

    public boolean isRefreshable() {
        return false;
    }

    public void onRefresh() {
        
    }

    public abstract void requestData(NetworkAccess networkAccess, String page,
            String pageSize) ;

    public abstract PrivateData getPrivateData();

    public abstract int getLayoutId();

    public abstract View createEmptyView();

    public abstract ShareContent buildQuery(int id, Bundle args);

    public abstract XListView createListView();

    public abstract EntityAdapter<Entity, PrivateData> createAdapter();
    
    public abstract List<Entity> parseEntities(DaoSession dao,Cursor data);
    
    public void onDataLoaded(List<Entity> entities){}

    @Override
    public abstract void onClick(View v);

    public XListView listView;
    public EntityAdapter<Entity, PrivateData> adapter;
    public NetworkAccess networkService = null;
    /**
     * Number of pages currently shown; the row limit is page * pageSize.
     */
    int page = 1;
    public int pageSize = 10;
    CursorLoader cursorLoader;
    ShareContent currentQuery;

    @Override
    public Loader<Cursor> onCreateLoader(int arg0, Bundle arg1) {
        currentQuery = buildQuery(arg0, arg1);
        if (currentQuery!=null) {
            // sort clause followed by a limit that grows with the loaded page count
            StringBuilder sb = new StringBuilder();
            // With page 3 and pageSize 10 this yields title, a space, desc, then " limit 30 offset
            // 0", so each load reads every shown row from the start.
            sb.append(currentQuery.title).append(' ').append(currentQuery.desc)
                    .append(" limit ").append(page * pageSize).append(" offset 0");
            // currentQuery.image is the content URI and currentQuery.text the selection; the limit
            // travels in the sort-order argument.
            cursorLoader = new CursorLoader(this,
                    currentQuery.image, null, currentQuery.text, null, sb.toString());
            Log.e("Ruiwen", "friends table info = " + currentQuery.text + " limit = " + sb.toString());
        }
        else{
            try{
                // With no query, loader arg0 is destroyed, and any failure there is only printed.
                getSupportLoaderManager().destroyLoader(arg0); 
            }catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return cursorLoader;
    }
    
    @Override
    public void onLoadFinished(Loader<Cursor> arg0, Cursor arg1) {
        Log.d("Ruiwen", "onLoadFinished = " + (arg1 != null));
        // The cursor, which may be null, is passed to a CursorLoadTask run by the common Loader's
        // execute.
        com.belvatro.smarthome.android.app.common.Loader.execute(new CursorLoadTask(this,arg1));
    }
    
    /**
     * Rebuilds the limit from the current page so later pages appear; with no query the sort order
     * is set to null, and nothing happens until onCreateLoader has made a loader.
     */
    public void refreshList() {
        String limit = null;
        if (currentQuery != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentQuery.title).append(' ').append(currentQuery.desc)
                    .append(" limit ").append(page * pageSize).append(" offset 0");
            limit = sb.toString();
        }
        if (this.cursorLoader != null) {
            if (this.cursorLoader.isStarted()) {
                // A running load is stopped before the sort order changes, then loader 0 restarts,
                // which calls onCreateLoader again.
                this.cursorLoader.stopLoading();
            }
            cursorLoader.setSortOrder(limit);
            getSupportLoaderManager().restartLoader(0, null, this);
        }

    }

    @Override
    public void onBackPressed() {
            super.onBackPressed();
            finish();
    }

}
