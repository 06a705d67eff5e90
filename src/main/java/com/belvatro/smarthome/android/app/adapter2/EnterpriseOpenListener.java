/*
 * Opens EnterpriseDetailsActivity when a member row's chat button is clicked, and passes the
 * button's tag as the "enterpriseid" extra. MemberViewHolder.bindView sets that tag on every bind,
 * so the extra belongs to the row's current entry.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;

class EnterpriseOpenListener implements View.OnClickListener
{
    final MemberViewHolder owner;

    EnterpriseOpenListener(MemberViewHolder owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(v.getContext(), EnterpriseDetailsActivity.class);
        // With no tag, the activity still starts, just without the extra.
        if (owner.chatButton != null && owner.chatButton.getTag() != null) {
            intent.putExtra("enterpriseid", owner.chatButton.getTag().toString());
        }
        v.getContext().startActivity(intent);
    }
}
