package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/** 
 * Properties of entity ActivitiesDetail.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class ActivitiesDetailDao$Properties {
    /**
     * In each entry, the first argument equals the column's position in createTable and the last
     * string equals its column name. Both must change whenever createTable, bindValues or
     * readEntity change, and ordinals run 0 to 47 with no gaps.
     */
    public static final g ID = new g(0, Long.class, "ID", false, "ID");
    public static final g UID = new g(1, Long.class, "UID", false, "UID");
    public static final g AddTime = new g(2, Long.class, "AddTime", false, "ADD_TIME");
    public static final g StartTime = new g(3, Long.class, "startTime", false, "START_TIME");
    public static final g EndTime = new g(4, Long.class, "endTime", false, "END_TIME");
    public static final g ApplyStartTime = new g(5, Long.class, "applyStartTime", false, "APPLY_START_TIME");
    public static final g ApplyEndTime = new g(6, Long.class, "applyEndTime", false, "APPLY_END_TIME");
    public static final g SummaryTime = new g(7, Long.class, "summaryTime", false, "SUMMARY_TIME");
    public static final g ColID = new g(8, Short.class, "colID", false, "COL_ID");
    public static final g ClsID = new g(9, Short.class, "clsID", false, "CLS_ID");
    public static final g IsChk = new g(10, Short.class, "IsChk", false, "IS_CHK");
    public static final g IsTop = new g(11, Short.class, "IsTop", false, "IS_TOP");
    public static final g DisStatus = new g(12, Short.class, "disStatus", false, "DIS_STATUS");
    public static final g HasDiscuss = new g(13, Short.class, "hasDiscuss", false, "HAS_DISCUSS");
    public static final g IsCertify = new g(14, Short.class, "IsCertify", false, "IS_CERTIFY");
    public static final g LimitPerson = new g(15, Integer.class, "limitPerson", false, "LIMIT_PERSON");
    public static final g NeedCertify = new g(16, Integer.class, "NeedCertify", false, "NEED_CERTIFY");
    public static final g Hits = new g(17, Integer.class, "Hits", false, "HITS");
    public static final g PingLunNum = new g(18, Integer.class, "PingLunNum", false, "PING_LUN_NUM");
    public static final g ShareNum = new g(19, Integer.class, "ShareNum", false, "SHARE_NUM");
    public static final g ZanNum = new g(20, Integer.class, "ZanNum", false, "ZAN_NUM");
    public static final g CaiNum = new g(21, Integer.class, "CaiNum", false, "CAI_NUM");
    public static final g UseFullNum = new g(22, Integer.class, "UseFullNum", false, "USE_FULL_NUM");
    public static final g ZanSummaryNum = new g(23, Integer.class, "ZanSummaryNum", false, "ZAN_SUMMARY_NUM");
    public static final g TotalPartNum = new g(24, Integer.class, "totalPartNum", false, "TOTAL_PART_NUM");
    public static final g SummaryCommentNum = new g(25, Integer.class, "summaryCommentNum", false, "SUMMARY_COMMENT_NUM");
    public static final g ApplyFee = new g(26, Double.class, "applyFee", false, "APPLY_FEE");
    public static final g Author = new g(27, String.class, "Author", false, "AUTHOR");
    public static final g Title = new g(28, String.class, "Title", false, "TITLE");
    public static final g Intro = new g(29, String.class, "Intro", false, "INTRO");
    public static final g Body = new g(30, String.class, "Body", false, "BODY");
    /**
     * The constant is Url while the middle string is "url" and the column is URL. They differ only
     * in case, as do Attachment, StartTime and several others below.
     */
    public static final g Url = new g(31, String.class, "url", false, "URL");
    public static final g Address = new g(32, String.class, "Address", false, "ADDRESS");
    public static final g LBS = new g(33, String.class, "LBS", false, "LBS");
    public static final g EventSummery = new g(34, String.class, "EventSummery", false, "EVENT_SUMMERY");
    public static final g Attachment = new g(35, String.class, "attachment", false, "ATTACHMENT");
    public static final g PicPath = new g(36, String.class, "PicPath", false, "PIC_PATH");
    public static final g Province = new g(37, String.class, "Province", false, "PROVINCE");
    public static final g City = new g(38, String.class, "City", false, "CITY");
    public static final g ClsName = new g(39, String.class, "clsName", false, "CLS_NAME");
    public static final g UNickName = new g(40, String.class, "UNickName", false, "UNICK_NAME");
    public static final g SummaryPics = new g(41, String.class, "summaryPics", false, "SUMMARY_PICS");
    public static final g UImg = new g(42, String.class, "UImg", false, "UIMG");
    public static final g USign = new g(43, String.class, "USign", false, "USIGN");
    public static final g UGoodAt = new g(44, String.class, "UGoodAt", false, "UGOOD_AT");
    public static final g UIntro = new g(45, String.class, "UIntro", false, "UINTRO");
    public static final g CName = new g(46, String.class, "CName", false, "CNAME");
    /**
     * UTitle is position 47, the last of 48. A column appended to createTable would take ordinal
     * 48 here and bind index 49 in bindValues.
     */
    public static final g UTitle = new g(47, String.class, "UTitle", false, "UTITLE");
}
