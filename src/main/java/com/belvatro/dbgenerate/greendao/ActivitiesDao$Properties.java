package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Activities.
 */
public class ActivitiesDao$Properties {
    /**
     * The first argument equals the column's position in createTable and readEntity, and the last
     * is the column name used there. The fourth argument is true only here, for the INTEGER
     * PRIMARY KEY column.
     */
    public final static g ID = new g(0, Long.class, "ID", true, "ID");
    public final static g ActivitiesType = new g(1, Short.class, "ActivitiesType", false, "ACTIVITIES_TYPE");
    public final static g UID = new g(2, Long.class, "UID", false, "UID");
    /**
     * The third argument keeps the entity's property spelling (colID), while the constant name is
     * capitalized.
     */
    public final static g ColID = new g(3, Long.class, "colID", false, "COL_ID");
    public final static g ClsID = new g(4, Long.class, "clsID", false, "CLS_ID");
    public final static g ApplyFee = new g(5, Double.class, "applyFee", false, "APPLY_FEE");
    public final static g LimitPerson = new g(6, Integer.class, "limitPerson", false, "LIMIT_PERSON");
    public final static g Status = new g(7, Short.class, "Status", false, "STATUS");
    public final static g RowNumber = new g(8, Integer.class, "RowNumber", false, "ROW_NUMBER");
    public final static g Title = new g(9, String.class, "Title", false, "TITLE");
    public final static g PicPath = new g(10, String.class, "PicPath", false, "PIC_PATH");
    public final static g Author = new g(11, String.class, "Author", false, "AUTHOR");
    public final static g AddTime = new g(12, String.class, "AddTime", false, "ADD_TIME");
    public final static g StartTime = new g(13, String.class, "startTime", false, "START_TIME");
    public final static g EndTime = new g(14, String.class, "endTime", false, "END_TIME");
    public final static g ApplyStartTime = new g(15, String.class, "applyStartTime", false, "APPLY_START_TIME");
    public final static g ApplyEndTime = new g(16, String.class, "applyEndTime", false, "APPLY_END_TIME");
    public final static g Address = new g(17, String.class, "address", false, "ADDRESS");
    public final static g Lbs = new g(18, String.class, "lbs", false, "LBS");
    public final static g ClsName = new g(19, String.class, "clsName", false, "CLS_NAME");
    public final static g ApplyString = new g(20, String.class, "applyString", false, "APPLY_STRING");
    public final static g ApplyNumber = new g(21, Integer.class, "applyNumber", false, "APPLY_NUMBER");
    public final static g CommentsNumber = new g(22, Integer.class, "commentsNumber", false, "COMMENTS_NUMBER");
    public final static g SummaryTime = new g(23, String.class, "summaryTime", false, "SUMMARY_TIME");
    public final static g SummaryPics = new g(24, String.class, "summaryPics", false, "SUMMARY_PICS");
    /**
     * Index 25 is the last of the 26 columns, so a new column would take 26.
     */
    public final static g DfSDAY = new g(25, Integer.class, "dfSDAY", false, "DF_SDAY");
};
