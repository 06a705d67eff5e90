/*
 * Holds one row of the UserCertify table as boxed fields, one per column, which UserCertifyDao
 * fills from a cursor and reads back when binding statements. Any field may be null. The DAO
 * writes a null field as SQL NULL and turns a NULL column back into null, so callers must
 * null-check before unboxing. ID is the primary key: it stays null until an insert, and after that
 * the DAO stores the new row id in it.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 用户认证表
 */
public class UserCertify {

    private Long ID;
    private Long UID;
    private String CName;
    private String UTName;
    private String UTitle;
    private String UMobile;
    private String UPics;
    /**
     * Held as Short but stored in an INTEGER column. The DAO widens it to long on write and reads
     * it back with Cursor.getShort.
     */
    private Short IsChk;
    private String OpenStatus;
    private Long RefreshTime;
    private Long AddTime;

    public UserCertify() {
    }

    /**
     * Key-only constructor; every other field stays null.
     */
    public UserCertify(Long ID) {
        this.ID = ID;
    }

    /**
     * Argument order matches cursor columns 0 to 10 in UserCertifyDao.readEntity, which calls this
     * constructor positionally. Most neighbouring String parameters share a type, so reordering
     * them here without changing that call still compiles but silently swaps values.
     */
    public UserCertify(Long ID, Long UID, String CName, String UTName, String UTitle, String UMobile, String UPics, Short IsChk, String OpenStatus, Long RefreshTime, Long AddTime) {
        this.ID = ID;
        this.UID = UID;
        this.CName = CName;
        this.UTName = UTName;
        this.UTitle = UTitle;
        this.UMobile = UMobile;
        this.UPics = UPics;
        this.IsChk = IsChk;
        this.OpenStatus = OpenStatus;
        this.RefreshTime = RefreshTime;
        this.AddTime = AddTime;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getUID() {
        return UID;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getUTName() {
        return UTName;
    }

    public void setUTName(String UTName) {
        this.UTName = UTName;
    }

    public String getUTitle() {
        return UTitle;
    }

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

    public String getUMobile() {
        return UMobile;
    }

    public void setUMobile(String UMobile) {
        this.UMobile = UMobile;
    }

    public String getUPics() {
        return UPics;
    }

    public void setUPics(String UPics) {
        this.UPics = UPics;
    }

    public Short getIsChk() {
        return IsChk;
    }

    public void setIsChk(Short IsChk) {
        this.IsChk = IsChk;
    }

    public String getOpenStatus() {
        return OpenStatus;
    }

    public void setOpenStatus(String OpenStatus) {
        this.OpenStatus = OpenStatus;
    }

    public Long getRefreshTime() {
        return RefreshTime;
    }

    public void setRefreshTime(Long RefreshTime) {
        this.RefreshTime = RefreshTime;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

}
