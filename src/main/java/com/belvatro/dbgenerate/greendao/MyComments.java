/*
 * Holds one row of the MyComments table as twelve boxed, nullable fields: four Long ids, seven
 * Strings and the Long AddTime. MyCommentsDao creates instances from cursor rows with the full
 * constructor, refreshes existing ones through the setters, and reads them through the getters
 * when binding statements. No field is checked, and null maps to SQL NULL.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 我的评论表
 */
public class MyComments {

    /**
     * Primary key, null until the object is inserted; MyCommentsDao then sets it to the row id
     * SQLite assigned.
     */
    private Long ID;
    private Long OwnerID;
    private Long FID;
    private Long PID;
    private String Chanel;
    private String Title;
    private String Msg;
    private String ReUser;
    private String UNickName;
    private String USign;
    private String UImg;
    /**
     * Kept as a Long in an INTEGER column; nothing here gives it a unit or a default, so an unset
     * value is stored as NULL.
     */
    private Long AddTime;

    public MyComments() {
    }

    public MyComments(Long ID) {
        this.ID = ID;
    }

    /**
     * Arguments follow column order 0 to 11, the order in which MyCommentsDao.readEntity supplies
     * them. Chanel is the fifth argument and column 4, and AddTime is the last.
     */
    public MyComments(Long ID, Long OwnerID, Long FID, Long PID, String Chanel, String Title, String Msg, String ReUser, String UNickName, String USign, String UImg, Long AddTime) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.FID = FID;
        this.PID = PID;
        this.Chanel = Chanel;
        this.Title = Title;
        this.Msg = Msg;
        this.ReUser = ReUser;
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

    public Long getPID() {
        return PID;
    }

    public void setPID(Long PID) {
        this.PID = PID;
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getReUser() {
        return ReUser;
    }

    public void setReUser(String ReUser) {
        this.ReUser = ReUser;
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
