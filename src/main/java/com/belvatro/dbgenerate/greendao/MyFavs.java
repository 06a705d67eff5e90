/*
 * Holds one row of the MyFavs table as eleven boxed fields, which MyFavsDao reads and writes
 * through the getters, the setters and the full constructor. Every field is a reference type, so
 * each can be null, and MyFavsDao maps a null to SQL NULL in both directions.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 我的收藏表
 */
public class MyFavs {

    /**
     * Primary key. When an entity is inserted with this left null, SQLite picks the value and
     * MyFavsDao.updateKeyAfterInsert writes the new row id back here.
     */
    private Long ID;
    private Long OwnerID;
    private Long FID;
    private Long UID;
    private String Chanel;
    private String Title;
    private String Url;
    private String UNickName;
    private String USign;
    private String UImg;
    /**
     * Stored as a plain INTEGER column; nothing here enforces a unit or format.
     */
    private Long AddTime;

    public MyFavs() {
    }

    public MyFavs(Long ID) {
        this.ID = ID;
    }

    /**
     * Argument order must match columns 0 to 10, because MyFavsDao.readEntity calls this
     * constructor positionally. Reordering parameters without changing that call would put values
     * in the wrong fields, and it would do so silently for same-typed neighbours such as Title and
     * Url.
     */
    public MyFavs(Long ID, Long OwnerID, Long FID, Long UID, String Chanel, String Title, String Url, String UNickName, String USign, String UImg, Long AddTime) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.FID = FID;
        this.UID = UID;
        this.Chanel = Chanel;
        this.Title = Title;
        this.Url = Url;
        this.UNickName = UNickName;
        this.USign = USign;
        this.UImg = UImg;
        this.AddTime = AddTime;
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

    public Long getFID() {
        return FID;
    }

    public void setFID(Long FID) {
        this.FID = FID;
    }

    public Long getUID() {
        return UID;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public String getChanel() {
        return Chanel;
    }

    public void setChanel(String Chanel) {
        this.Chanel = Chanel;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getUSign() {
        return USign;
    }

    public void setUSign(String USign) {
        this.USign = USign;
    }

    public String getUImg() {
        return UImg;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

}
