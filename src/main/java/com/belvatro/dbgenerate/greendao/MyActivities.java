/*
 * Holds one row of the MyActivities table in memory. Every field uses a wrapper type so a NULL
 * column stays null, and several columns such as IsPub and Status are Short. MyActivitiesDao
 * builds instances with the 25-argument constructor when reading rows and uses the getters when
 * writing them, so fields, constructor parameters and table columns all share one order.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 我的活动表 (IsPub 1: published by the owner, 0: signed up)
 */
public class MyActivities {

    /**
     * Primary key. Null until inserted, after which the DAO stores the SQLite row id here.
     */
    private Long ID;
    private Long OwnerID;
    private Short IsPub;
    private Long UID;
    private Long ColID;
    private Long ClsID;
    /**
     * Stored as REAL, so the value is binary floating point; for example, 0.1 is not held exactly.
     */
    private Double ApplyFee;
    /**
     * Stored as INTEGER; null and 0 are different values here.
     */
    private Integer LimitPerson;
    private Short Status;
    private Short DisStatus;
    private Short HasDiscuss;
    private Short DfSDAY;
    private String Title;
    private String PicPath;
    private String Author;
    /**
     * The time fields are written to INTEGER columns without conversion, so they come back exactly
     * as the caller set them.
     */
    private Long AddTime;
    private Long StartTime;
    private Long EndTime;
    private Long ApplyStartTime;
    private Long ApplyEndTime;
    private String Address;
    private String Lbs;
    private String ClsName;
    private Long SummaryTime;
    private String SummaryPics;

    /**
     * Leaves every field null.
     */
    public MyActivities() {
    }

    /**
     * Sets only the key and leaves the other 24 fields null.
     */
    public MyActivities(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order must match MyActivitiesDao.readEntity, which passes columns 0 to 24 by
     * position. Swapping two parameters of the same type, such as StartTime and EndTime, still
     * compiles but misassigns the values silently.
     */
    public MyActivities(Long ID, Long OwnerID, Short IsPub, Long UID, Long ColID, Long ClsID, Double ApplyFee, Integer LimitPerson, Short Status, Short DisStatus, Short HasDiscuss, Short DfSDAY, String Title, String PicPath, String Author, Long AddTime, Long StartTime, Long EndTime, Long ApplyStartTime, Long ApplyEndTime, String Address, String Lbs, String ClsName, Long SummaryTime, String SummaryPics) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.IsPub = IsPub;
        this.UID = UID;
        this.ColID = ColID;
        this.ClsID = ClsID;
        this.ApplyFee = ApplyFee;
        this.LimitPerson = LimitPerson;
        this.Status = Status;
        this.DisStatus = DisStatus;
        this.HasDiscuss = HasDiscuss;
        this.DfSDAY = DfSDAY;
        this.Title = Title;
        this.PicPath = PicPath;
        this.Author = Author;
        this.AddTime = AddTime;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.ApplyStartTime = ApplyStartTime;
        this.ApplyEndTime = ApplyEndTime;
        this.Address = Address;
        this.Lbs = Lbs;
        this.ClsName = ClsName;
        this.SummaryTime = SummaryTime;
        this.SummaryPics = SummaryPics;
    }

    public Long getID() {
        return ID;
    }

    /**
     * Also called by MyActivitiesDao after an insert, to store the assigned row id.
     */
    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(Long OwnerID) {
        this.OwnerID = OwnerID;
    }

    /**
     * Returns a Short; the DAO widens it to long when binding and narrows it back with getShort
     * when reading.
     */
    public Short getIsPub() {
        return IsPub;
    }

    public void setIsPub(Short IsPub) {
        this.IsPub = IsPub;
    }

    public Long getUID() {
        return UID;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public Long getColID() {
        return ColID;
    }

    public void setColID(Long ColID) {
        this.ColID = ColID;
    }

    public Long getClsID() {
        return ClsID;
    }

    public void setClsID(Long ClsID) {
        this.ClsID = ClsID;
    }

    public Double getApplyFee() {
        return ApplyFee;
    }

    public void setApplyFee(Double ApplyFee) {
        this.ApplyFee = ApplyFee;
    }

    public Integer getLimitPerson() {
        return LimitPerson;
    }

    public void setLimitPerson(Integer LimitPerson) {
        this.LimitPerson = LimitPerson;
    }

    public Short getStatus() {
        return Status;
    }

    public void setStatus(Short Status) {
        this.Status = Status;
    }

    public Short getDisStatus() {
        return DisStatus;
    }

    public void setDisStatus(Short DisStatus) {
        this.DisStatus = DisStatus;
    }

    public Short getHasDiscuss() {
        return HasDiscuss;
    }

    public void setHasDiscuss(Short HasDiscuss) {
        this.HasDiscuss = HasDiscuss;
    }

    public Short getDfSDAY() {
        return DfSDAY;
    }

    public void setDfSDAY(Short DfSDAY) {
        this.DfSDAY = DfSDAY;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

    public Long getStartTime() {
        return StartTime;
    }

    public void setStartTime(Long StartTime) {
        this.StartTime = StartTime;
    }

    public Long getEndTime() {
        return EndTime;
    }

    public void setEndTime(Long EndTime) {
        this.EndTime = EndTime;
    }

    public Long getApplyStartTime() {
        return ApplyStartTime;
    }

    public void setApplyStartTime(Long ApplyStartTime) {
        this.ApplyStartTime = ApplyStartTime;
    }

    public Long getApplyEndTime() {
        return ApplyEndTime;
    }

    public void setApplyEndTime(Long ApplyEndTime) {
        this.ApplyEndTime = ApplyEndTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getLbs() {
        return Lbs;
    }

    public void setLbs(String Lbs) {
        this.Lbs = Lbs;
    }

    public String getClsName() {
        return ClsName;
    }

    public void setClsName(String ClsName) {
        this.ClsName = ClsName;
    }

    /**
     * SummaryTime and SummaryPics are the last two columns, 23 and 24.
     */
    public Long getSummaryTime() {
        return SummaryTime;
    }

    public void setSummaryTime(Long SummaryTime) {
        this.SummaryTime = SummaryTime;
    }

    public String getSummaryPics() {
        return SummaryPics;
    }

    public void setSummaryPics(String SummaryPics) {
        this.SummaryPics = SummaryPics;
    }

}
