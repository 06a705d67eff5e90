/*
 * Holds one row of the ViewMe table as plain fields with getters and setters; ViewMeDao fills it
 * from cursors and reads it when binding statements. Every field is a boxed type or a String, so
 * null stands for a NULL column, and the primary key ID stays null until an insert assigns it.
 */
package com.belvatro.dbgenerate.greendao;

/** 
 * Entity mapped to table "ViewMe".
 */
public class ViewMe {

    /**
     * Key column; ViewMeDao.updateKeyAfterInsert sets it to the row id after an insert.
     */
    private Long ID;
    private Long UID;
    private Long OwnerID;
    private Long AddTime;
    private Short IsCertify;
    private String UImg;
    private String UNickName;
    private String UAliasName;
    private String USign;
    private String uGoodAt;
    private String CName;
    private String UTitle;

    public ViewMe() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public ViewMe(Long ID) {
        this.ID = ID;
    }

    /**
     * The parameter order matches the column order in ViewMeDao, whose readEntity passes cursor
     * values by position. Reordering parameters of the same type, such as the three Longs after ID
     * or the String fields, would compile but put values into the wrong fields.
     */
    public ViewMe(Long ID, Long UID, Long OwnerID, Long AddTime, Short IsCertify, String UImg, String UNickName, String UAliasName, String USign, String uGoodAt, String CName, String UTitle) {
        this.ID = ID;
        this.UID = UID;
        this.OwnerID = OwnerID;
        this.AddTime = AddTime;
        this.IsCertify = IsCertify;
        this.UImg = UImg;
        this.UNickName = UNickName;
        this.UAliasName = UAliasName;
        this.USign = USign;
        this.uGoodAt = uGoodAt;
        this.CName = CName;
        this.UTitle = UTitle;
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

    public Long getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(Long OwnerID) {
        this.OwnerID = OwnerID;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

    public String getUImg() {
        return UImg;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getUAliasName() {
        return UAliasName;
    }

    public void setUAliasName(String UAliasName) {
        this.UAliasName = UAliasName;
    }

    public String getUSign() {
        return USign;
    }

    public void setUSign(String USign) {
        this.USign = USign;
    }

    /**
     * The field is named uGoodAt while the accessors use UGoodAt; ViewMeDao goes through these
     * accessors, and its Property records the field name as uGoodAt.
     */
    public String getUGoodAt() {
        return uGoodAt;
    }

    public void setUGoodAt(String uGoodAt) {
        this.uGoodAt = uGoodAt;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getUTitle() {
        return UTitle;
    }

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

}
