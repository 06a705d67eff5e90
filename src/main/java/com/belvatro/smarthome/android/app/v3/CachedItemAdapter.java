/*
 * Base list adapter that keeps its own copy of the items and leaves row views to ItemRenderer
 * holders that subclasses supply through createHolder. getView reuses a recycled row only when the
 * ItemRenderer stored in its tag reports the same view type as the item. Otherwise it asks for a
 * new holder and view. In both cases the holder binds the item with the shared privateData and one
 * ImageDownloader, whose cache directory is under external storage.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CachedItemAdapter<ResultEntity, PrivateData> extends BaseAdapter {
    protected List<ResultEntity> items;
    protected PrivateData privateData;
    protected Context context;
    protected LayoutInflater inflater;
    protected ImageDownloader imageLoader;

    public CachedItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.imageLoader = new ImageDownloader();
        this.imageLoader.setCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath() + "/brightNest/image_Cache");
    }

    /**
     * By default every item has type 0; subclasses override this to pick a renderer per item, and
     * getView compares the value with the recycled holder's type.
     */
    protected int getItemType(ResultEntity item) {
        return 0;
    }

    public synchronized CachedItemAdapter<ResultEntity, PrivateData> setItems(Collection<ResultEntity> collection) {
        this.notifyDataSetInvalidated();
        // A null collection keeps the current list; a non-null one is copied, so later changes to
        // the caller's collection do not reach the adapter.
        if(collection != null) {
            this.items = new ArrayList(collection.size());
            this.items.addAll(collection);
        }

        // After the first call getCount and getItem see an empty list rather than null.
        if(this.items == null) {
            this.items = new ArrayList(0);
        }

        this.notifyDataSetChanged();
        Log.d("Zemora", "data count = " + this.getCount());
        return this;
    }

    protected abstract ItemRenderer<ResultEntity, PrivateData> createHolder(int viewType);

    @Override
    public int getCount() {
        return this.items != null?this.items.size():0;
    }

    @Override
    public ResultEntity getItem(int position) {
        // A position at or past the count gives null, and that null is passed on to getItemType
        // and bindView.
        return this.items != null && position < this.getCount()?this.items.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder = null;
        ResultEntity item = this.getItem(position);
        int viewType = this.getItemType(item);
        boolean needNewView = true;
        if(convertView != null) {
            holder = (ItemRenderer)convertView.getTag();
            // A null tag or a tag of another view type forces a fresh view; for example, a type 1
            // item given a recycled type 0 row gets a new row.
            if(holder != null && ((ItemRenderer)holder).getViewType() == viewType) {
                needNewView = false;
            }
        }

        if(needNewView) {
            holder = this.createHolder(viewType);
            convertView = ((ItemRenderer)holder).createView(this.inflater, viewType);
        }

        if(holder != null) {
            ((ItemRenderer)holder).bindView(this.context, this.inflater, this.privateData, item, this.imageLoader);
        }

        if(convertView != null) {
            // The holder is stored as the tag so the next recycle of this row can find it.
            convertView.setTag(holder);
        }

        return convertView;
    }
}
