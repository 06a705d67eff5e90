/*
 * Adds no members, so it exposes only what OldFriendsRelationsTable defines.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldFriendsRelationsTable;

public class PrivacyDbHelper extends OldFriendsRelationsTable {
}
