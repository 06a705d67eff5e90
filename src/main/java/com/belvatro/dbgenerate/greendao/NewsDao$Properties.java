package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity News.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class NewsDao$Properties {

    /**
     * The first argument matches the column position in createTable and readEntity, and is one
     * less than the bindValues index. The last argument is the column name from createTable. Only
     * ID passes true, and it is the only PRIMARY KEY column.
     */
    public final static g ID = new g(0, Long.class, "ID", true, "ID");
    public final static g Title = new g(1, String.class, "Title", false, "TITLE");
    public final static g PicPath = new g(2, String.class, "PicPath", false, "PIC_PATH");
    public final static g Intro = new g(3, String.class, "Intro", false, "INTRO");
    public final static g Author = new g(4, String.class, "Author", false, "AUTHOR");
    public final static g Source = new g(5, String.class, "Source", false, "SOURCE");
    public final static g AddTime = new g(6, String.class, "AddTime", false, "ADD_TIME");
    public final static g ArtType = new g(7, Integer.class, "ArtType", false, "ART_TYPE");
    public final static g ShareNum = new g(8, Integer.class, "ShareNum", false, "SHARE_NUM");
    public final static g PingLunNum = new g(9, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
    public final static g ZanNum = new g(10, Integer.class, "ZanNum", false, "ZAN_NUM");
    public final static g CaiNum = new g(11, Integer.class, "CaiNum", false, "CAI_NUM");
}
