package com.belvatro.smarthome.android.app.v2;

import android.content.Context;

import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Contact;

import java.util.List;

/**
 * Keeps the current user's friends, as WorkService's friends sync fetched them, as relations of
 * PrivacySettings, which the homepages read for the "friends only" items.
 */
class FriendUtils {

	static void saveContacts(List<Contact> list, Context context) {
		for (Contact contact : list) {
			PrivacySettings.addRelation(AppContext.currentUserId, String.valueOf(contact.getItemId()));
		}
	}
}
