package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Oldmyfriends.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class OldmyfriendsDao$Properties {

    /**
     * Each index must equal the column's position in createTable and readEntity, and the last
     * string must equal the column name there. Reordering columns means updating both places.
     */
    public final static g Ownerid = new g(0, Integer.class, "ownerid", false, "OWNERID");
    public final static g Uid = new g(1, Integer.class, "uid", false, "UID");
    public final static g Ischecked = new g(2, Integer.class, "ischecked", false, "ISCHECKED");
    public final static g Isfans = new g(3, Integer.class, "isfans", false, "ISFANS");
    public final static g Isfollowed = new g(4, Integer.class, "isfollowed", false, "ISFOLLOWED");
    public final static g Secfriendsid = new g(5, Integer.class, "secfriendsid", false, "SECFRIENDSID");
    public final static g Image = new g(6, Integer.class, "image", false, "IMAGE");
    public final static g Uintro = new g(7, String.class, "uintro", false, "UINTRO");
    public final static g Usgin = new g(8, String.class, "usgin", false, "USGIN");
    public final static g Nickname = new g(9, String.class, "nickname", false, "NICKNAME");
    public final static g Demo = new g(10, String.class, "demo", false, "DEMO");
    /**
     * This is the only Long-typed entry, matching the getLong call in readEntity.
     */
    public final static g Goodat = new g(11, Long.class, "goodat", false, "GOODAT");
}
