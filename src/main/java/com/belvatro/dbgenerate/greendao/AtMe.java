/*
 * Mutable record holding an ID, an owner ID, a user's nickname, signature and image path, a
 * channel, a post ID and title, a reply ID, a message, an add time and a replied-to user. Every
 * field is a reference type that stays null until a constructor or setter fills it, and no method
 * checks or derives any value.
 */
package com.belvatro.dbgenerate.greendao;

public class AtMe {

    private Long ID;
    private Long OwnerID;
    private String uNickName;  //昵称
    private String USign;      //个性签名
    private String UImg;       //头像路径
    private String Chanel;     //频道
    private Long FID;         //帖子ID

    private String Title;     //标题

    private Long PID;         //回复ID

    private String Msg;        //消息

    /**
     * The add time is a Long here, whereas Business keeps its add time as a String.
     */
    private Long AddTime;     //添加时间

    private String ReUser;     //回复的用户

    /**
     * Leaves every field null.
     */
    public AtMe() {
    }

    /**
     * Sets only the ID; the other eleven fields stay null.
     */
    public AtMe(Long ID) {
        this.ID = ID;
    }

    /**
     * Arguments follow the field declaration order. Since all twelve are Long or String, swapping
     * two of the same type, such as FID and PID or Title and Msg, compiles without error.
     */
    public AtMe(Long ID, Long OwnerID, String uNickName, String USign, String UImg, String chanel, Long FID, String title, Long PID, String msg, Long addTime, String reuser) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.uNickName = uNickName;
        this.USign = USign;
        this.UImg = UImg;
        this.Chanel = chanel;
        this.FID = FID;
        this.Title = title;
        this.PID = PID;
        this.Msg = msg;
        this.AddTime = addTime;
        this.ReUser = reuser;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public String getChanel() {
        return Chanel;
    }

    public Long getFID() {
        return FID;
    }

    public Long getID() {
        return ID;
    }

    public String getMsg() {
        return Msg;
    }

    public Long getOwnerID() {
        return OwnerID;
    }

    public Long getPID() {
        return PID;
    }

    public String getReUser() {
        return ReUser;
    }

    public String getTitle() {
        return Title;
    }

    public String getUImg() {
        return UImg;
    }

    public String getUNickName() {
        return uNickName;
    }

    public String getUSign() {
        return USign;
    }

    public void setAddTime(Long addTime) {
        this.AddTime = addTime;
    }

    public void setChanel(String chanel) {
        this.Chanel = chanel;
    }

    public void setFID(Long FID) {
        this.FID = FID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public void setOwnerID(Long ownerID) {
        this.OwnerID = ownerID;
    }

    public void setPID(Long PID) {
        this.PID = PID;
    }

    public void setReUser(String reUser) {
        this.ReUser = reUser;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    /**
     * The value is written to the field uNickName, whose name starts in lowercase, unlike this
     * setter's name and its getter's.
     */
    public void setUNickName(String UNickName) {
        this.uNickName = UNickName;
    }

    public void setUSign(String USign) {
        this.USign = USign;
    }
}
