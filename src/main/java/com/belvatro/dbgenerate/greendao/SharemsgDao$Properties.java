package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Sharemsg.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class SharemsgDao$Properties {
    /**
     * The leading numbers 0 to 31 follow the column order of createTable and the offsets in
     * readEntity, and the last string is the column name exactly as created. A column added to the
     * table needs an entry here with the next number. Only ID has true in the fourth place,
     * matching the single PRIMARY KEY column.
     */
    public final static g ID = new g(0, Long.class, "ID", true, "ID");
    public final static g SharemsgType = new g(1, Integer.class, "SharemsgType", false, "SHAREMSG_TYPE");
    public final static g ShareTitle = new g(2, String.class, "ShareTitle", false, "SHARE_TITLE");
    public final static g ShareMsg = new g(3, String.class, "ShareMsg", false, "SHARE_MSG");
    public final static g ShareSMsg = new g(4, String.class, "ShareSMsg", false, "SHARE_SMSG");
    public final static g ShareSPicPath = new g(5, String.class, "ShareSPicPath", false, "SHARE_SPIC_PATH");
    public final static g ShareUrl = new g(6, String.class, "ShareUrl", false, "SHARE_URL");
    public final static g UID = new g(7, Long.class, "UID", false, "UID");
    public final static g AddTime = new g(8, String.class, "AddTime", false, "ADD_TIME");
    public final static g IsAnonymous = new g(9, Short.class, "IsAnonymous", false, "IS_ANONYMOUS");
    public final static g OpenState = new g(10, Short.class, "OpenState", false, "OPEN_STATE");
    public final static g PicPath = new g(11, String.class, "PicPath", false, "PIC_PATH");
    public final static g PingLunNum = new g(12, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
    public final static g ShareNum = new g(13, Integer.class, "ShareNum", false, "SHARE_NUM");
    public final static g ZanNum = new g(14, Integer.class, "ZanNum", false, "ZAN_NUM");
    public final static g CaiNum = new g(15, Integer.class, "CaiNum", false, "CAI_NUM");
    public final static g USign = new g(16, String.class, "USign", false, "USIGN");
    public final static g UNickName = new g(17, String.class, "UNickName", false, "UNICK_NAME");
    public final static g UImg = new g(18, String.class, "UImg", false, "UIMG");
    /**
     * The constant is UGoodAt but its third string keeps the spelling uGoodAt, as fshare,
     * fanymous, ffriend and ffollow do below. Code comparing against that string must use the
     * lower-case first letter.
     */
    public final static g UGoodAt = new g(19, String.class, "uGoodAt", false, "U_GOOD_AT");
    public final static g Tag = new g(20, String.class, "Tag", false, "TAG");
    public final static g AtUNames = new g(21, String.class, "AtUNames", false, "AT_UNAMES");
    public final static g IsCertify = new g(22, Short.class, "IsCertify", false, "IS_CERTIFY");
    public final static g CName = new g(23, String.class, "CName", false, "CNAME");
    public final static g UTitle = new g(24, String.class, "UTitle", false, "UTITLE");
    public final static g UAliasName = new g(25, String.class, "UAliasName", false, "UALIAS_NAME");
    public final static g Fshare = new g(26, Short.class, "fshare", false, "FSHARE");
    public final static g Fanymous = new g(27, Short.class, "fanymous", false, "FANYMOUS");
    public final static g Ffriend = new g(28, Short.class, "ffriend", false, "FFRIEND");
    public final static g Ffollow = new g(29, Short.class, "ffollow", false, "FFOLLOW");
    public final static g ShareChannel = new g(30, String.class, "ShareChannel", false, "SHARE_CHANNEL");
    public final static g ShareFID = new g(31, String.class, "ShareFID", false, "SHARE_FID");
}
