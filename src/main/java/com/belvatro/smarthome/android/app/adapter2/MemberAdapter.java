/*
 * Adapts a list of DownloadInfo entries to rows drawn by MemberViewHolder, with a single view
 * type, 0, for every item.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;

import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.DownloadInfo;

public class MemberAdapter extends EntityAdapter<DownloadInfo, Object> {

    public MemberAdapter(Context context) {
        super(context);
    }

    /**
     * All entries share one layout, so the entity itself is not inspected.
     */
    protected int viewTypeOf(DownloadInfo entity) {
        return 0;
    }

    @Override
    protected ItemRenderer<DownloadInfo, Object> createHolder(int viewType) {
        // Each holder carries its own click listeners and selected flag.
        return new MemberViewHolder(this);
    }

    @Override
    protected int getItemType(DownloadInfo entity) {
        return viewTypeOf(entity);
    }
}
