/*
 * Opens the detail screen for a clicked item, taking the item from the view's tag.
 */
package com.belvatro.smarthome.android.app.v3;

import android.view.View;

import com.belvatro.smarthome.android.app.model.UserInfoDetails;

class ItemTagClickListener implements View.OnClickListener {
    final PersonalDataOtherFragment fragment;

    ItemTagClickListener(PersonalDataOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must have been set to a UserInfoDetails, or this cast throws; a null tag is
        // passed on as null.
        UserInfoDetails detail = (UserInfoDetails) v.getTag();
        fragment.openItemDetails(detail);
    }
}
