package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/** Properties of entity UserInfo.<br/>
* Can be used for QueryBuilder and for referencing column names.
*/
public class UserInfoDao$Properties {
    
                    /**
                     * The first argument of each entry is the column position used by createTable
                     * and readEntity. Entries therefore run 0 to 32 with no gaps and must be
                     * renumbered together with UserInfoDao. The fourth argument is true only here,
                     * for UID, the PRIMARY KEY column. The last argument must match the column
                     * name in createTable exactly.
                     */
                    public final static g UID =
                        new g(0, Long.class, "UID", true, "UID");
                
        public final static g OwnerID =
                        new g(1, Long.class, "OwnerID", false, "OWNER_ID");
                
        /**
         * The third argument keeps the entity field's own casing, focusNum here but ZanNum below.
         * It cannot be derived from the constant name.
         */
        public final static g FocusNum =
                        new g(2, Integer.class, "focusNum", false, "FOCUS_NUM");
                
        public final static g FansNum =
                        new g(3, Integer.class, "fansNum", false, "FANS_NUM");
                
        public final static g ZanNum =
                        new g(4, Integer.class, "ZanNum", false, "ZAN_NUM");
                
        public final static g FriendsNum =
                        new g(5, Integer.class, "friendsNum", false, "FRIENDS_NUM");
                
        /**
         * Double.class pairs with the single REAL column. Every other numeric entry is Long,
         * Integer or Short over an INTEGER column.
         */
        public final static g InfluenceIndexPercent =
                        new g(6, Double.class, "InfluenceIndexPercent", false, "INFLUENCE_INDEX_PERCENT");
                
        public final static g InfluenceIndex =
                        new g(7, Integer.class, "InfluenceIndex", false, "INFLUENCE_INDEX");
                
        /**
         * The Short.class entries from here to AddFriendsNeedCertify match the getShort reads and
         * bindLong writes in UserInfoDao. Changing the type here alone leaves the two out of step.
         */
        public final static g IsFocus =
                        new g(8, Short.class, "isFocus", false, "IS_FOCUS");
                
        public final static g IsFriends =
                        new g(9, Short.class, "isFriends", false, "IS_FRIENDS");
                
        public final static g IsInBlack =
                        new g(10, Short.class, "isInBlack", false, "IS_IN_BLACK");
                
        public final static g IsNotifyCompInfo =
                        new g(11, Short.class, "isNotifyCompInfo", false, "IS_NOTIFY_COMP_INFO");
                
        public final static g IsNotifyCompInfoEdu =
                        new g(12, Short.class, "isNotifyCompInfoEdu", false, "IS_NOTIFY_COMP_INFO_EDU");
                
        public final static g IsNotifyCompInfoWorkExp =
                        new g(13, Short.class, "isNotifyCompInfoWorkExp", false, "IS_NOTIFY_COMP_INFO_WORK_EXP");
                
        public final static g IsAddInfluence =
                        new g(14, Short.class, "isAddInfluence", false, "IS_ADD_INFLUENCE");
                
        public final static g IsCertify =
                        new g(15, Short.class, "IsCertify", false, "IS_CERTIFY");
                
        public final static g AddFriendsNeedCertify =
                        new g(16, Short.class, "AddFriendsNeedCertify", false, "ADD_FRIENDS_NEED_CERTIFY");
                
        public final static g CName =
                        new g(17, String.class, "CName", false, "CNAME");
                
        public final static g UTitle =
                        new g(18, String.class, "UTitle", false, "UTITLE");
                
        public final static g UNickName =
                        new g(19, String.class, "UNickName", false, "UNICK_NAME");
                
        public final static g USex =
                        new g(20, String.class, "USex", false, "USEX");
                
        public final static g UImg =
                        new g(21, String.class, "UImg", false, "UIMG");
                
        public final static g USign =
                        new g(22, String.class, "USign", false, "USIGN");
                
        public final static g UGoodAt =
                        new g(23, String.class, "UGoodAt", false, "UGOOD_AT");
                
        public final static g UIntro =
                        new g(24, String.class, "UIntro", false, "UINTRO");
                
        public final static g UProvince =
                        new g(25, String.class, "UProvince", false, "UPROVINCE");
                
        public final static g UCity =
                        new g(26, String.class, "UCity", false, "UCITY");
                
        public final static g SMobileNo =
                        new g(27, String.class, "SMobileNo", false, "SMOBILE_NO");
                
        public final static g SWeiXin =
                        new g(28, String.class, "SWeiXin", false, "SWEI_XIN");
                
        public final static g SWeiBo =
                        new g(29, String.class, "SWeiBo", false, "SWEI_BO");
                
        public final static g SWeiBoUID =
                        new g(30, String.class, "SWeiBoUID", false, "SWEI_BO_UID");
                
        public final static g SWeiBoUrl =
                        new g(31, String.class, "SWeiBoUrl", false, "SWEI_BO_URL");
                
        public final static g SQQ =
                        new g(32, String.class, "SQQ", false, "SQQ");
            
}
