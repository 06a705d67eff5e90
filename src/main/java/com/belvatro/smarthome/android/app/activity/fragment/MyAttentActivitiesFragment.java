/*
 * Shows the current owner's non-public activity records as a pull-to-load list, filled both from a
 * local content provider and from the network. onCreateView inflates the layout, then initList
 * attaches the adapter and asks the network task for page one. onStart then starts loader 0. Its
 * cursor is handed to LoadFinishedTask. buildQuery supplies the URI, the selection and the sort
 * parts that onCreateLoader turns into a CursorLoader. The page and pageSize fields control how
 * many rows the loader pulls.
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
import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter.MyActivitiesAdapter;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyActivitiesTable;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.List;

public class MyAttentActivitiesFragment extends BelvaTroFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        View.OnClickListener {
    CursorLoader cursorLoader;
    EntityAdapter<MyActivities, Boolean> adapter;
    ShareContent queryParams;
    XListView listView = null;
    NetworkAccess networkService = null;
    int page = 1;
    int pageSize = 10;
    /**
     * Read once, when the fragment instance is built. It is then used as the owner value in every
     * selection buildQuery produces.
     */
    String ownerId = getAppToken();
    String sortField = this.getAppId();
    String filterField = this.getAppSecret();

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle options) {
        // buildQuery always returns a new object, so the null check below never skips building the
        // loader.
        queryParams = buildQuery(id, options);
        if (queryParams != null) {
            // The sort clause also carries the row limit. For example, with page 1 and pageSize 10
            // it becomes "ID desc limit 10 offset 0", and on page 3 the limit is 30. Each reload
            // therefore returns all rows up to the current page, starting from zero.
            String orderBy = new StringBuilder().append(queryParams.getTitle()).append(' ')
                    .append(queryParams.getDesc()).append(" limit ").append(page * pageSize).append(" offset 0")
                    .toString();
            // No projection and no selection arguments are passed. The owner filter is embedded
            // directly in the selection text.
            cursorLoader = new CursorLoader(this.getActivity(), queryParams.getImage(), null, queryParams.getText(),
                    null, orderBy);
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Log.d("Ruiwen", "onLoadFinished = " + (data != null));
        // Cursor handling runs through LoadFinishedTask on the shared executor rather than inline
        // in this callback.
        com.belvatro.smarthome.android.app.common.Loader.execute(new LoadFinishedTask(this, data));
    }

    public List<MyActivities> readEntities(DaoSession session, Cursor c) {
        return com.belvatro.smarthome.android.app.common.Loader.execute(new MyActivitiesReadTask(this, session, c));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    protected boolean isEventRegistrationDisabled() {
        return true;
    }

    public void initList() {
        // Rebuilt here as well as in onCreateLoader, so the field is set before any loader
        // callback runs.
        queryParams = buildQuery(0, null);
        adapter = createAdapter();
        if (listView != null) {
            listView.setXListViewListener(new PullToLoadListener(this));
            listView.setPullLoadEnable(true);
            listView.setPullRefreshEnable(true);
            listView.setAdapter(adapter);
        }
        // The network service is looked up only once per fragment and reused on later calls.
        if (networkService == null) {
            networkService = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
        }
        // Always starts from page "1", whatever the current value of the page field is.
        requestData(networkService, "1", String.valueOf(pageSize));
    }

    public ShareContent buildQuery(int loaderId, Bundle options) {
        ShareContent query = new ShareContent();
        query.setDesc("desc");
        query.setTitle("ID");
        query.setImage(MyActivitiesTable.contentUri);
        query.setText("OWNER_ID = " + ownerId + " and IS_PUB = 0 ");

        return query;
    }

    public void requestData(NetworkAccess networkService, String page, String pageSize) {
        com.belvatro.smarthome.android.app.common.Loader.execute(new AttentListTask(this, networkService, page, pageSize));
    }

    public EntityAdapter<MyActivities, Boolean> createAdapter() {
        return new MyActivitiesAdapter(this.getActivity()).setExtraData(Boolean.valueOf(false));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.activity_my_activity_list, null);
        // listView is assigned before initList runs. Without this, initList would skip all list
        // wiring.
        listView = (XListView) contentView.findViewById(R.id.listview_item);
        View emptyView = contentView.findViewById(R.id.activity_empty_view);
        listView.setEmptyView(emptyView);

        initList();

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loader id 0 matches the id onCreateLoader ignores. Calling initLoader again on a later
        // onStart reuses the existing loader.
        this.getLoaderManager().initLoader(0, null, this);
    }

}
