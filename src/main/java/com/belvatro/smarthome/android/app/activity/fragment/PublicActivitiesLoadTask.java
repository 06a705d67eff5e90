/*
 * Loader that asks the event service for the user's own list, passing the user id and key with the
 * owner fragment's sortOrder and ownerId, and yields null as its result.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Event.IEvent;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class PublicActivitiesLoadTask extends Loader {
    private final NetworkAccess service;
    private final String userId;
    private final String userKey;

    final MyPublicActivitiesFragment owner;

    PublicActivitiesLoadTask(MyPublicActivitiesFragment owner, NetworkAccess service, String userId, String userKey) {
        this.owner = owner;
        this.service = service;
        this.userId = userId;
        this.userKey = userKey;
    }

    public Void fetchPublicActivities() {
        service.getService(IUserData.class);
        // sortOrder and ownerId are read from the owner when load runs, not at construction, so
        // any later changes to them are used.
        service.getService(IEvent.class).getMyOwnList(userId, userKey, this.owner.sortOrder, this.owner.ownerId);
        return null;
    }

    @Override
    public Object load() {
        return fetchPublicActivities();
    }
}
