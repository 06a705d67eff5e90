/*
 * Adds no members; PrivacySettings reads its inherited contentUri.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldSecuritySettingsTable;

public class PrivacyUris extends OldSecuritySettingsTable {
}
