package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity ActivitiesDynamic.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class ActivitiesDynamicDao$Properties {
    /**
     * Indexes 0 to 3 and the column names mirror the column order and names in the DAO's
     * createTable.
     */
    public final static g ID = new g(0, Long.class, "ID", false, "ID");
    public final static g OwnerID = new g(1, Long.class, "OwnerID", false, "OWNER_ID");
    public final static g IsFav = new g(2, Short.class, "isFav", false, "IS_FAV");
    public final static g IsPart = new g(3, Short.class, "isPart", false, "IS_PART");
}
