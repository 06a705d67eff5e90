package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * One constant per MyShare column. The first argument equals the column index used in MyShareDao,
 * the third the MyShare field name, and the fifth the column name in createTable. Changing any of
 * these on its own breaks the match with MyShareDao.
 */
public class MyShareDao$Properties {
        /**
         * This is the only entry whose fourth argument is true, matching ID being the one PRIMARY
         * KEY column.
         */
        public final static g ID = new g(0, Long.class, "ID", true, "ID");
        public final static g OwnerID = new g(1, Long.class, "OwnerID", false, "OWNER_ID");
        public final static g AddTime = new g(2, Long.class, "AddTime", false, "ADD_TIME");
        public final static g IsAnonymous = new g(3, Short.class, "IsAnonymous", false, "IS_ANONYMOUS");
        public final static g OpenState = new g(4, Short.class, "OpenState", false, "OPEN_STATE");
        public final static g PingLunNum = new g(5, Short.class, "PingLunNum", false, "PING_LUN_NUM");
        public final static g ShareNum = new g(6, Short.class, "ShareNum", false, "SHARE_NUM");
        public final static g ZanNum = new g(7, Short.class, "ZanNum", false, "ZAN_NUM");
        public final static g CaiNum = new g(8, Short.class, "CaiNum", false, "CAI_NUM");
        public final static g IsCertify = new g(9, Short.class, "IsCertify", false, "IS_CERTIFY");
        public final static g ShareTitle = new g(10, String.class, "ShareTitle", false, "SHARE_TITLE");
        public final static g ShareMsg = new g(11, String.class, "ShareMsg", false, "SHARE_MSG");
        public final static g ShareSMsg = new g(12, String.class, "ShareSMsg", false, "SHARE_SMSG");
        public final static g ShareSPicPath = new g(13, String.class, "ShareSPicPath", false, "SHARE_SPIC_PATH");
        public final static g ShareUrl = new g(14, String.class, "ShareUrl", false, "SHARE_URL");
        public final static g PicPath = new g(15, String.class, "PicPath", false, "PIC_PATH");
        public final static g USign = new g(16, String.class, "USign", false, "USIGN");
        public final static g UImg = new g(17, String.class, "UImg", false, "UIMG");
        /**
         * The constant name starts with upper-case U, but the field-name argument keeps the
         * field's lower-case "uGoodAt".
         */
        public final static g UGoodAt = new g(18, String.class, "uGoodAt", false, "U_GOOD_AT");
        public final static g Tag = new g(19, String.class, "Tag", false, "TAG");
        public final static g AtUNames = new g(20, String.class, "AtUNames", false, "AT_UNAMES");
        public final static g CName = new g(21, String.class, "CName", false, "CNAME");
        public final static g UTitle = new g(22, String.class, "UTitle", false, "UTITLE");
        public final static g UAliasName = new g(23, String.class, "UAliasName", false, "UALIAS_NAME");
    }
