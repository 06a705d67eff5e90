/*
 * Holds one row of the MyFollow table as fifteen boxed fields, which MyFollowDao reads and writes
 * through the getters, the setters and the full constructor. Because the fields are boxed, each
 * can be null, and MyFollowDao maps null to SQL NULL in both directions.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 我的关注表
 */
public class MyFollow {

    /**
     * Primary key. If it is null when the entity is inserted, MyFollowDao.updateKeyAfterInsert
     * fills it with the row id that SQLite assigns.
     */
    private Long ID;
    private Long OwnerID;
    private Long UID;
    private String UNickName;
    private String UIntro;
    private String USign;
    private String UGoodAt;
    private String UImg;
    /**
     * IsFriends, IsFocus, IsRestrict and IsCertify are Short rather than Boolean. MyFollowDao
     * stores them in INTEGER columns, so any short value is kept, not just 0 and 1.
     */
    private Short IsFriends;
    private Short IsFocus;
    private Short IsRestrict;
    private String CCName;
    private String CUTitle;
    private String USex;
    private Short IsCertify;

    /**
     * Leaves every field null, ID included.
     */
    public MyFollow() {
    }

    public MyFollow(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order must match MyFollowDao.readEntity, which passes cursor columns 0 to 14 in
     * sequence. Several neighbours share a type (UNickName through UImg are all Strings), so a
     * reordering would still compile but would swap values.
     */
    public MyFollow(Long ID, Long OwnerID, Long UID, String UNickName, String UIntro, String USign, String UGoodAt, String UImg, Short IsFriends, Short IsFocus, Short IsRestrict, String CCName, String CUTitle, String USex, Short IsCertify) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.UID = UID;
        this.UNickName = UNickName;
        this.UIntro = UIntro;
        this.USign = USign;
        this.UGoodAt = UGoodAt;
        this.UImg = UImg;
        this.IsFriends = IsFriends;
        this.IsFocus = IsFocus;
        this.IsRestrict = IsRestrict;
        this.CCName = CCName;
        this.CUTitle = CUTitle;
        this.USex = USex;
        this.IsCertify = IsCertify;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(Long OwnerID) {
        this.OwnerID = OwnerID;
    }

    public Long getUID() {
        return UID;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getUIntro() {
        return UIntro;
    }

    public void setUIntro(String UIntro) {
        this.UIntro = UIntro;
    }

    public String getUSign() {
        return USign;
    }

    public void setUSign(String USign) {
        this.USign = USign;
    }

    public String getUGoodAt() {
        return UGoodAt;
    }

    public void setUGoodAt(String UGoodAt) {
        this.UGoodAt = UGoodAt;
    }

    public String getUImg() {
        return UImg;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    public Short getIsFriends() {
        return IsFriends;
    }

    public void setIsFriends(Short IsFriends) {
        this.IsFriends = IsFriends;
    }

    public Short getIsFocus() {
        return IsFocus;
    }

    public void setIsFocus(Short IsFocus) {
        this.IsFocus = IsFocus;
    }

    public Short getIsRestrict() {
        return IsRestrict;
    }

    public void setIsRestrict(Short IsRestrict) {
        this.IsRestrict = IsRestrict;
    }

    public String getCCName() {
        return CCName;
    }

    public void setCCName(String CCName) {
        this.CCName = CCName;
    }

    public String getCUTitle() {
        return CUTitle;
    }

    public void setCUTitle(String CUTitle) {
        this.CUTitle = CUTitle;
    }

    public String getUSex() {
        return USex;
    }

    public void setUSex(String USex) {
        this.USex = USex;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

}
