package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Oldtotalalias.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class OldtotalaliasDao$Properties {

    /**
     * Each index and column name must match the position and name in createTable, with Name at 0
     * and Aliasversion at 4.
     */
    public final static g Name = new g(0, String.class, "name", false, "NAME");
    public final static g Aliasgroup = new g(1, String.class, "aliasgroup", false, "ALIASGROUP");
    public final static g Description = new g(2, String.class, "description", false, "DESCRIPTION");
    public final static g Duration = new g(3, Integer.class, "duration", false, "DURATION");
    public final static g Aliasversion = new g(4, Integer.class, "aliasversion", false, "ALIASVERSION");
}
