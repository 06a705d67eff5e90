package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity RecordIndex.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class RecordIndexDao$Properties {
        /**
         * The index and the column name must agree with createTable and with the offsets used in
         * RecordIndexDao.
         */
        public final static g TableID = new g(0, Integer.class, "tableID", false, "TABLE_ID");
        public final static g TableType = new g(1, Integer.class, "tableType", false, "TABLE_TYPE");
        public final static g OwnerID = new g(2, Long.class, "ownerID", false, "OWNER_ID");
        public final static g RecordID = new g(3, Long.class, "recordID", false, "RECORD_ID");
    }
