/*
 * Adds no members, so it exposes only what OldTotalAliasTable defines.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldTotalAliasTable;

public class PrivacyDbView extends OldTotalAliasTable {
}
