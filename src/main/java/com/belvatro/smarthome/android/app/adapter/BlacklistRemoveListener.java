/*
 * On a remove-button click, reads the GroupInfo from the button tag, starts the server request
 * through startRemove and at once drops the entry with removeItem. The local removal does not wait
 * for the reply.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.GroupInfo;

class BlacklistRemoveListener implements View.OnClickListener {
    final BlacklistAdapter adapter;

    BlacklistRemoveListener(BlacklistAdapter blacklistadapter)
    {
        this.adapter = blacklistadapter;
    }

    @Override
    public void onClick(View view)
    {
        GroupInfo item = (GroupInfo)view.getTag();
        System.out.println("entity.getuid----" + item.getType());
        // The literal "1" fills BlacklistTask's targetUid slot and the item's type fills its
        // action slot.
        adapter.startRemove(view,AppContext.currentUserId, AppContext.currentUserName, "1",String.valueOf(item.getType()));
         
        adapter.removeItem(item);
    }
}
