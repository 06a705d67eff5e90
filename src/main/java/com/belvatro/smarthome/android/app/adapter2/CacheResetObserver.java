/*
 * Clears the FriendContactAdapter's cached item count whenever its data set is invalidated, so the
 * next getCount call rebuilds the chat-id list.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.database.DataSetObserver;

class CacheResetObserver extends DataSetObserver
{
    final FriendContactAdapter owner;

    CacheResetObserver(FriendContactAdapter owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public void onInvalidated() {
        owner.resetCount();
        super.onInvalidated();
    }
}
