/*
 * Holds one row of the MyBlackList table as eight boxed, nullable fields, with plain getters and
 * setters and no validation. MyBlackListDao builds instances with the full constructor when it
 * reads a cursor, refills them through the setters when it refreshes one, and reads them through
 * the getters when it binds a statement. A null field stands for SQL NULL in its column.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 黑名单表
 */
public class MyBlackList {

    /**
     * Primary key. It stays null on a new object so that the insert lets SQLite pick the row id,
     * which MyBlackListDao then writes back here.
     */
    private Long ID;
    private Long OwnerID;
    private Long UID;
    private String UNickName;
    private String UIntro;
    private String USign;
    private String UGoodAt;
    private String UImg;

    public MyBlackList() {
    }

    public MyBlackList(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order matches columns 0 to 7 as MyBlackListDao.readEntity passes them, so adding a
     * field means changing both places in step.
     */
    public MyBlackList(Long ID, Long OwnerID, Long UID, String UNickName, String UIntro, String USign, String UGoodAt, String UImg) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.UID = UID;
        this.UNickName = UNickName;
        this.UIntro = UIntro;
        this.USign = USign;
        this.UGoodAt = UGoodAt;
        this.UImg = UImg;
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

}
