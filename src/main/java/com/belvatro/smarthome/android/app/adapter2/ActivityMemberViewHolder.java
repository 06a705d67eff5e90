/*
 * Renders an ActivitiesMember row as a plain TextView that shows the member's nickname. createView
 * builds the view with the owning MemberListAdapter's context and keeps it in nameView, and
 * bindView writes into that same view, so createView must run on a holder before bindView can show
 * any text.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class ActivityMemberViewHolder implements ItemRenderer<ActivitiesMember, Object> {
    final MemberListAdapter owner;
    TextView nameView;

    public ActivityMemberViewHolder(MemberListAdapter adapter) {
        super();
        this.owner = adapter;
    }

    @Override
    public int getViewType() {
        // There is only one layout, so every item reports type 0.
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        nameView = new TextView(owner.context);
        return nameView;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            ActivitiesMember itemData, ImageDownloader imageDownloader) {
        // The null check turns bindView into a no-op if it is called before createView.
        if (nameView != null) {
            nameView.setText(itemData.getUNickName());
        }
    }
}
