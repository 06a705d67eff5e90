package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity ActivitiesMember.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class ActivitiesMemberDao$Properties {
    /**
     * ID is the only entry flagged true and the only PRIMARY KEY column in createTable. Indexes
     * and column names must stay in step with that statement.
     */
    public final static g ID = new g(0, Long.class, "ID", true, "ID");
    public final static g UID = new g(1, Long.class, "UID", false, "UID");
    public final static g ActivitiesID = new g(2, Long.class, "ActivitiesID", false, "ACTIVITIES_ID");
    public final static g Type = new g(3, Short.class, "Type", false, "TYPE");
    public final static g ULevel = new g(4, Short.class, "ULevel", false, "ULEVEL");
    public final static g IsCertify = new g(5, Short.class, "IsCertify", false, "IS_CERTIFY");
    public final static g UNickName = new g(6, String.class, "UNickName", false, "UNICK_NAME");
    public final static g UTName = new g(7, String.class, "UTName", false, "UTNAME");
    public final static g UImg = new g(8, String.class, "UImg", false, "UIMG");
    public final static g USex = new g(9, String.class, "USex", false, "USEX");
    public final static g UGoodAt = new g(10, String.class, "UGoodAt", false, "UGOOD_AT");
    public final static g UTitle = new g(11, String.class, "UTitle", false, "UTITLE");
    /**
     * The field name stays cCName, while the constant is CCName and the column is C_CNAME.
     */
    public final static g CCName = new g(12, String.class, "cCName", false, "C_CNAME");
}
