package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Alias.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class AliasDao$Properties {
    public final static g ID = new g(0, Long.class, "ID", true, "ID");
    /**
     * The field is group and the column is GROUP. Indexes and names must stay in step with
     * createTable.
     */
    public final static g Group = new g(1, String.class, "group", false, "GROUP");
    public final static g Name = new g(2, String.class, "name", false, "NAME");
    public final static g Intro = new g(3, String.class, "intro", false, "INTRO");
}
