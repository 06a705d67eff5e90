/*
 * Adds no members, so it exposes only what OldMyFriendsTable defines.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldMyFriendsTable;

public class PrivacyDbCursor extends OldMyFriendsTable {
}
