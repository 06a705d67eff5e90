/*
 * Click listener set on each Business row's avatar, holding the NormalViewHolder that created it.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

class NormalAvatarClickListener implements View.OnClickListener {
    // Instance fields
    final NormalViewHolder holder;

    // Constructor
    NormalAvatarClickListener(NormalViewHolder  viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
    }
}
