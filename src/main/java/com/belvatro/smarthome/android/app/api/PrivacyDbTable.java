/*
 * Adds no members, so it exposes only what OldMessagesTable defines.
 */
package com.belvatro.smarthome.android.app.api;

import com.belvatro.smarthome.android.app.persist.database.OldMessagesTable;

public class PrivacyDbTable extends OldMessagesTable {
}
