/*
 * Adds no members and silences deprecation warnings from OldUserInfoDetailsTable.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldUserInfoDetailsTable;

@SuppressWarnings("deprecation")
public class PrivacyDbRecord extends OldUserInfoDetailsTable {
}
