package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity ViewMe.<br/>
 * Used for referencing column names.
*/
public class ViewMeDao$Properties {
    /**
     * The leading number matches the column position in ViewMeDao.createTable. Only this key line
     * passes true.
     */
    public static final g ID = new g(0, Long.class, "ID", true, "ID");
    public static final g UID = new g(1, Long.class, "UID", false, "UID");
    public static final g OwnerID = new g(2, Long.class, "OwnerID", false, "OWNER_ID");
    public static final g AddTime = new g(3, Long.class, "AddTime", false, "ADD_TIME");
    public static final g IsCertify = new g(4, Short.class, "IsCertify", false, "IS_CERTIFY");
    public static final g UImg = new g(5, String.class, "UImg", false, "UIMG");
    public static final g UNickName = new g(6, String.class, "UNickName", false, "UNICK_NAME");
    public static final g UAliasName = new g(7, String.class, "UAliasName", false, "UALIAS_NAME");
    public static final g USign = new g(8, String.class, "USign", false, "USIGN");
    /**
     * The property name keeps the lowercase u of the uGoodAt field, while the column name is
     * U_GOOD_AT.
     */
    public static final g UGoodAt = new g(9, String.class, "uGoodAt", false, "U_GOOD_AT");
    public static final g CName = new g(10, String.class, "CName", false, "CNAME");
    public static final g UTitle = new g(11, String.class, "UTitle", false, "UTITLE");
}
