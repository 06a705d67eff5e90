package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity UserOpenState.<br/>
 * Used for referencing column names.
*/
public class UserOpenStateDao$Properties {
    /**
     * The first argument matches the column position in UserOpenStateDao.createTable, and the last
     * string matches the column name there.
     */
    public static final g UID = new g(0, Long.class, "UID", true, "UID");
    /**
     * The second string is the entity property name. Only the UID line passes true, and UID is the
     * table's primary key.
     */
    public static final g EduIsVisibile = new g(1, Short.class, "eduIsVisibile", false, "EDU_IS_VISIBILE");
    public static final g FansIsVisibile = new g(2, Short.class, "fansIsVisibile", false, "FANS_IS_VISIBILE");
    public static final g WeixinIsVisibile = new g(3, Short.class, "weixinIsVisibile", false, "WEIXIN_IS_VISIBILE");
    public static final g WorkexpIsVisibile = new g(4, Short.class, "workexpIsVisibile", false, "WORKEXP_IS_VISIBILE");
    public static final g FriendsIsVisibile = new g(5, Short.class, "friendsIsVisibile", false, "FRIENDS_IS_VISIBILE");
    public static final g WorkingIsVisibile = new g(6, Short.class, "workingIsVisibile", false, "WORKING_IS_VISIBILE");
    public static final g MobileIsVisibile = new g(7, Short.class, "mobileIsVisibile", false, "MOBILE_IS_VISIBILE");
    public static final g HobbyIsVisibile = new g(8, Short.class, "hobbyIsVisibile", false, "HOBBY_IS_VISIBILE");
    public static final g QqIsVisibile = new g(9, Short.class, "qqIsVisibile", false, "QQ_IS_VISIBILE");
    public static final g WeiboIsVisibile = new g(10, Short.class, "weiboIsVisibile", false, "WEIBO_IS_VISIBILE");
}
