/*
 * A plain data holder with fourteen boxed fields, a no-argument constructor, a key-only
 * constructor and a full constructor, plus a getter and a setter per field. There is no
 * validation, so any field may be null and setters keep whatever they receive.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 我的好友表
 */
public class MyFriends {

    /**
     * A boxed Long, so null can stand for a key not yet assigned. Both the key-only and the full
     * constructor set it.
     */
    private Long ID;
    private Long OwnerID;
    private Long UID;
    private String UNickName;
    private String UTitle;
    private String UDemo;
    private String UIntro;
    private String USign;
    private String UImg;
    /**
     * Short, not Boolean, so it can hold any short value or null; nothing here limits it to 0 or
     * 1.
     */
    private Short IsCertify;
    private String CName;
    /**
     * A String, so nothing here limits it to a single character or keeps it in step with UNickName
     * or CName.
     */
    private String StartChar;
    private String UGoodAt;
    /**
     * ChatID is a String, unlike the Long identifiers above, so it is not limited to numbers.
     */
    private String ChatID;

    public MyFriends() {
    }

    public MyFriends(Long ID) {
        this.ID = ID;
    }

    /**
     * Assigns all fourteen fields in declaration order. Several adjacent parameters are Strings
     * (UNickName through UImg), so callers passing them positionally get no compile error if the
     * order is mixed up.
     */
    public MyFriends(Long ID, Long OwnerID, Long UID, String UNickName, String UTitle, String UDemo, String UIntro, String USign, String UImg, Short IsCertify, String CName, String StartChar, String UGoodAt, String ChatID) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.UID = UID;
        this.UNickName = UNickName;
        this.UTitle = UTitle;
        this.UDemo = UDemo;
        this.UIntro = UIntro;
        this.USign = USign;
        this.UImg = UImg;
        this.IsCertify = IsCertify;
        this.CName = CName;
        this.StartChar = StartChar;
        this.UGoodAt = UGoodAt;
        this.ChatID = ChatID;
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

    public String getUTitle() {
        return UTitle;
    }

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

    public String getUDemo() {
        return UDemo;
    }

    public void setUDemo(String UDemo) {
        this.UDemo = UDemo;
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

    public String getUImg() {
        return UImg;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

    public String getCName() {
        return CName;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getStartChar() {
        return StartChar;
    }

    public void setStartChar(String StartChar) {
        this.StartChar = StartChar;
    }

    public String getUGoodAt() {
        return UGoodAt;
    }

    public void setUGoodAt(String UGoodAt) {
        this.UGoodAt = UGoodAt;
    }

    public String getChatID() {
        return ChatID;
    }

    public void setChatID(String ChatID) {
        this.ChatID = ChatID;
    }

}
