package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Oldsecuritysettings.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class OldsecuritysettingsDao$Properties {

    /**
     * Indexes 0 to 5 and the column names must stay equal to the column order and names in
     * createTable.
     */
    public final static g Itemgroup = new g(0, Integer.class, "itemgroup", false, "ITEMGROUP");
    public final static g Itemsetting = new g(1, Integer.class, "itemsetting", false, "ITEMSETTING");
    public final static g Settingscopegroup = new g(2, Integer.class, "settingscopegroup", false, "SETTINGSCOPEGROUP");
    public final static g Userid = new g(3, String.class, "userid", false, "USERID");
    public final static g Itemname = new g(4, String.class, "itemname", false, "ITEMNAME");
    public final static g Time = new g(5, Long.class, "time", false, "TIME");
}
