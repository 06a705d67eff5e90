/*
 * Base list adapter that keeps a list of entities plus one extra value of any type, and leaves row
 * creation to ItemRenderer objects that subclasses supply through createHolder and getItemType.
 * getView reuses a recycled row only when the renderer in its tag reports the same view type as
 * the current item; otherwise it makes a new renderer and view. It then binds the item with the
 * extra value and a shared ImageDownloader taken from BelvatroApplication.getConnectionManager(),
 * and calls the onItemBound hook.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class EntityAdapter<ResultEntity, PrivateData> extends BaseAdapter {

	protected List<ResultEntity> items;

	protected PrivateData extraData;

	protected ImageDownloader imageLoader;

	protected LayoutInflater inflater;

        public Context context;

	public EntityAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		imageLoader = BelvatroApplication.getConnectionManager();
	}

	public EntityAdapter<ResultEntity, PrivateData> setExtraData(PrivateData data) {
		extraData = data;
		return this;
	}

	/**
	 * Copies the collection into a new list, so later changes to the caller's collection do not
	 * reach the adapter. A null collection keeps the current list, or an empty one if there was
	 * none. Returns this for chaining.
	 */
	public synchronized EntityAdapter<ResultEntity, PrivateData> setItems(Collection<ResultEntity> results) {
		notifyDataSetInvalidated();
		if (results != null) {
			items = new ArrayList<ResultEntity>(results.size());
			items.addAll(results);
		}

		if (items == null) {
			items = new ArrayList<ResultEntity>(0);
		}

		notifyDataSetChanged();
		return this;
	}

	/**
	 * Same as setItems, but also replaces the extra value before listeners are told of the change.
	 */
	public synchronized EntityAdapter<ResultEntity, PrivateData> setItemsWithExtra(Collection<ResultEntity> results,
			PrivateData data) {
		notifyDataSetInvalidated();
		if (results != null) {
			items = new ArrayList<ResultEntity>(results.size());
			items.addAll(results);
		}

		if (items == null) {
			items = new ArrayList<ResultEntity>(0);
		}

		extraData = data;
		notifyDataSetChanged();
		return this;
	}

	protected abstract ItemRenderer<ResultEntity, PrivateData> createHolder(int viewType);

	public List<ResultEntity> getItems() {
		return items;
	}

	/**
	 * Called after each bind with the renderer and position; does nothing unless a subclass
	 * overrides it.
	 */
	public void onItemBound(ItemRenderer<ResultEntity, PrivateData> holder, int position, ResultEntity entity) {
	}

	protected abstract int getItemType(ResultEntity item);

	public PrivateData getExtraData() {
		return extraData;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public ResultEntity getItem(int position) {
		// Positions at or past the end give null, and getItemType and bindView then receive that
		// null.
		return (items != null && position < getCount()) ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResultEntity item = getItem(position);

		int viewType = getItemType(item);

		// A recycled view is reused only when its renderer has the same view type
		boolean needCreation = true;
		ItemRenderer<ResultEntity, PrivateData> holder = null;
		if (convertView != null) {
			holder = (ItemRenderer<ResultEntity, PrivateData>) convertView.getTag();
			if (holder != null) {
				needCreation = (holder.getViewType() != viewType);
			}
		}

		if (needCreation) {
			holder = createHolder(viewType);
			convertView = holder.createView(inflater, viewType);
		}

		if (holder != null) {
			holder.bindView(context, inflater, extraData, item, imageLoader);
			onItemBound(holder, position, item);
		}

		if (convertView != null) {
			// Stores the renderer on the row, so the next reuse can compare its view type.
			convertView.setTag(holder);
		}
		return convertView;
	}
}
