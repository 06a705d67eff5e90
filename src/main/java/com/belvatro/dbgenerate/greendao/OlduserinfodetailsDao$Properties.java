package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Olduserinfodetails.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class OlduserinfodetailsDao$Properties {
        /**
         * The first argument equals the column's index in createTable, bindValues and readEntity,
         * and the last is its name in the CREATE statement. Change all of these together.
         */
        public final static g Serverid = new g(0, Long.class, "serverid", false, "SERVERID");
        public final static g Endtime = new g(1, Long.class, "endtime", false, "ENDTIME");
        public final static g Begintime = new g(2, Long.class, "begintime", false, "BEGINTIME");
        public final static g Userid = new g(3, Integer.class, "userid", false, "USERID");
        public final static g Checkstate = new g(4, Integer.class, "checkstate", false, "CHECKSTATE");
        public final static g Content = new g(5, String.class, "content", false, "CONTENT");
        public final static g Infothumbnail = new g(6, String.class, "infothumbnail", false, "INFOTHUMBNAIL");
        public final static g Extradata = new g(7, String.class, "extradata", false, "EXTRADATA");
        public final static g Position = new g(8, String.class, "position", false, "POSITION");
        public final static g Role = new g(9, String.class, "role", false, "ROLE");
        public final static g Type = new g(10, String.class, "type", false, "TYPE");
        public final static g Description = new g(11, String.class, "description", false, "DESCRIPTION");
    }
