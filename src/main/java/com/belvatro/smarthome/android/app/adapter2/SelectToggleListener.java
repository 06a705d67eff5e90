/*
 * Flips the owning MemberViewHolder's selected flag on each click and copies the new value onto
 * the clicked view's selected state.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.view.View;

class SelectToggleListener implements View.OnClickListener
{
    final MemberViewHolder owner;

    SelectToggleListener(MemberViewHolder owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!owner.selected);
        owner.selected = !owner.selected;
    }
}
