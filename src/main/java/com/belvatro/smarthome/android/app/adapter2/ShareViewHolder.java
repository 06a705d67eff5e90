/*
 * Renders a share row as a user header view built in code rather than inflated, and sets only its
 * avatar from the share's image URL.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.widget.UserHeaderView;

public class ShareViewHolder implements ItemRenderer<MyShare, Object> {
	final ShareListAdapter owner;
	UserHeaderView header;

	public ShareViewHolder(ShareListAdapter shareListAdapter) {
		owner = shareListAdapter;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public View createView(LayoutInflater inflater, int type) {
		// The header is built from the adapter's context, so the inflater is not used.
		header = new UserHeaderView(owner.context);
		return header;
	}

	@Override
	public void bindView(Context context, LayoutInflater inflater, Object data, MyShare entity, ImageDownloader loader) {
		// header is null only if bindView runs before createView, and then nothing is set.
		if (header != null){
			header.setAvatarUrl(entity.getUImg());
		}
	}

}
