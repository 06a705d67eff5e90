package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Oldfriendsreleations.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class OldfriendsreleationsDao$Properties {

    /**
     * The property name is lower-case "id" here, while News uses "ID"; the column name is "ID" in
     * both. All three pass false, matching a table with no PRIMARY KEY.
     */
    public final static g Id = new g(0, Integer.class, "id", false, "ID");
    public final static g Friendsid = new g(1, Integer.class, "friendsid", false, "FRIENDSID");
    public final static g Friendtype = new g(2, Integer.class, "friendtype", false, "FRIENDTYPE");
}
