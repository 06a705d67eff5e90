/*
 * Shows the current user's shares in a pull-to-refresh list. onCreateView inflates the layout and
 * calls initList, which builds the query, attaches a ShareListAdapter and a refresh listener,
 * finds the network access service and requests page 1 from the network. onStart then starts
 * loader 0, whose CursorLoader reads the MyShareTable content URI filtered by owner id and capped
 * at pageIndex times pageSize rows. A UserShareLoadFinishedTask processes the finished cursor, and
 * queryList reads entities through a UserShareReadTask.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.ShareListAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyShareTable;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.List;

/**
 * 我的分享
 */
public class UserShareFragment extends BelvaTroFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, android.view.View.OnClickListener {
    XListView listView;

    EntityAdapter<MyShare, Object> adapter;

    ShareContent query;

    CursorLoader cursorLoader;

    NetworkAccess networkService = null;

    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Read once when the fragment instance is constructed; buildQuery uses this stored value, not
     * the current AppContext value.
     */
    String ownerId = AppContext.currentUserId;

    String tableName = getAppToken();
    String selectionClause = getAppId();
    String projectionColumns = getAppSecret();

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arg1) {
        // buildQuery ignores the id and bundle, so every loader gets the same owner-filtered
        // query.
        query = buildQuery(id, arg1);
        if (query != null) {
            // 排序并按页数限制行数
            String order = query.getTitle() + ' ' +
                    query.getDesc() + " limit " + pageIndex * pageSize
                    + " offset 0";
            // For a title of "ID", an order of "desc", pageIndex 1 and pageSize 10, the sort order
            // becomes "ID desc limit 10 offset 0". The offset stays 0, so pageIndex 2 widens the
            // window to the first 20 rows instead of fetching only rows 11 to 20. A null
            // projection returns all columns.
            cursorLoader = new CursorLoader(getActivity(), query.getImage(),
                    null, query.getText(), null, order);
        }
        // When query is null, the previously created cursorLoader is returned unchanged.
        return cursorLoader;
    }

    public List<MyShare> queryList(DaoSession session, Cursor cursor) {
        // Delegates reading to a UserShareReadTask run through the common Loader and returns the
        // list that call produces.
        return com.belvatro.smarthome.android.app.common.Loader.execute(new UserShareReadTask(this, session, cursor));
    }

    public void initList() {
        query = buildQuery(0, null);
        adapter = createAdapter();
        // The null check lets initList still start the network request when no list view exists.
        if (listView != null) {
            listView.setXListViewListener(new UserShareRefreshListener(this));
            listView.setPullLoadEnable(true);
            listView.setPullRefreshEnable(true);

            listView.setAdapter(adapter);

        }

        // The service is looked up by name only while the field is null, so later calls to
        // initList reuse it.
        if (networkService == null) {

            networkService = (NetworkAccess) BelvatroApplication
                    .getServices().getService(
                            "service_networkaccess_service");
        }
        // Always requests page "1" with the configured page size, whatever pageIndex holds.
        requestPage(networkService, "1", String.valueOf(pageSize));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> arg0) {
    }

    @Override
    public void onLoadFinished(Loader<Cursor> arg0, Cursor cursor) {
        Log.d("Ruiwen", "onLoadFinished = " + (cursor != null));

        // Cursor processing is handed to UserShareLoadFinishedTask through the common Loader; the
        // cursor may be null here.
        com.belvatro.smarthome.android.app.common.Loader.execute(new UserShareLoadFinishedTask(this, cursor));

    }

    public void requestPage(NetworkAccess networkAccess,
            String pageNo, String pageSize) {

        // Each call starts a separate UserShareListTask with the page number and size passed as
        // strings.
        com.belvatro.smarthome.android.app.common.Loader.execute(new UserShareListTask(this, networkAccess, pageNo, pageSize));
    }

    @Override
    protected boolean isEventRegistrationDisabled() {
        return true;
    }

    public ShareContent buildQuery(int id, Bundle ref) {
        ShareContent query = new ShareContent();
        query.setDesc("desc");
        query.setTitle("ID");
        query.setImage(MyShareTable.contentUri);
        // The selection is built by concatenating ownerId, so an id of 42 gives OWNER_ID = 42.
        query.setText("OWNER_ID = " + ownerId);

        return query;
    }

    public EntityAdapter<MyShare, Object> createAdapter() {
        return new ShareListAdapter(getActivity());
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listwrapper, null);
        listView = (XListView) view.findViewById(R.id.listViewGuzName);
        View emptyView = view.findViewById(R.id.tvempty);

        // The list shows the empty view while its adapter has no rows.
        listView.setEmptyView(emptyView);

        // initList needs listView, so it runs only after the lookup above.
        initList();
        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        // initLoader reuses loader 0 if it already exists, so returning to the fragment delivers
        // the existing cursor instead of starting a new query.
        getLoaderManager().initLoader(0, null, this);
    }
}
