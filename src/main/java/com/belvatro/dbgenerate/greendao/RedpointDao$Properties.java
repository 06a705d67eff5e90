package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Redpoint.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class RedpointDao$Properties {
        /**
         * The index and the column name must stay equal to those used by createTable and the
         * offsets in RedpointDao.
         */
        public final static g Uid = new g(0, Long.class, "uid", false, "UID");
        public final static g Key = new g(1, Integer.class, "key", false, "KEY");
        public final static g Local = new g(2, Integer.class, "local", false, "LOCAL");
        public final static g Server = new g(3, Integer.class, "server", false, "SERVER");
    }
