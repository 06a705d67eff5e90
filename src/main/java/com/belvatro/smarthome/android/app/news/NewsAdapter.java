/*
 * Builds news rows, using the photo layout when artType is 9 and the normal layout otherwise. Each
 * row's holder is kept as its view's tag. A recycled view is reused only when its tag holds a
 * holder of the same type; otherwise a fresh holder inflates a new view.
 */
package com.belvatro.smarthome.android.app.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.adapter.CachedListAdapter;

public class NewsAdapter extends CachedListAdapter<News> {

	public NewsAdapter(Context context) {
		super(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsHolder holder = null;
		News currentItem = getItem(position);
		HolderType currentType = currentItem.getArtType().intValue() == 9?HolderType.PhotoHolder : HolderType.NormalHolder;
		boolean newlyCreated = false;
		if(convertView != null){
			holder = (NewsHolder) convertView.getTag();
			if(holder == null){
				newlyCreated = true;
			}else{
				if(currentType != holder.holderType){
					newlyCreated = true;
				}
			}
		}else{
			newlyCreated = true;
		}
		if(newlyCreated){
			if(currentType == HolderType.PhotoHolder)
				holder = new PhotoNewsHolder(this);
			else
				holder = new NormalNewsHolder(this);
			convertView = holder.createView(inflater);
		}
		// createView returns null without an inflater; in that case nothing is bound or tagged,
		// and null is returned.
		if(holder != null)
			holder.bind(context, currentItem, imageLoader);
		if(convertView != null)
			convertView.setTag(holder);
		return convertView;
	}

}
