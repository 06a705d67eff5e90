/*
 * Opens PersonalHomePageActivity for the user whose id is the clicked view's tag; FansListAdapter
 * sets that tag to the entry's type. The tag is parsed with Integer.parseInt, so a non-numeric tag
 * throws NumberFormatException.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.v2.PersonalHomePageActivity;

class PersonalHomeClickListener implements View.OnClickListener{

    final FansListAdapter adapter;

    PersonalHomeClickListener(FansListAdapter owner) {
        adapter = owner;
    }

    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), PersonalHomePageActivity.class);
        intent.putExtra("user", Integer.parseInt(v.getTag().toString()));
        // startActivity needs the new-task flag when the view's context is not
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(intent);
    }


}
