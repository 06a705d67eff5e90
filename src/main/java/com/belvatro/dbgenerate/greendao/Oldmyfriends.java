/*
 * Holds one row of the Oldmyfriends table as twelve fields, exposed through plain getters and
 * setters with no checks or derived values. OldmyfriendsDao builds instances in two ways: through
 * the all-arguments constructor, or by calling the setters on an existing object. It reads the
 * getters when binding insert or update statements. Every field is a boxed type, so a SQL NULL in
 * any column stays Java null instead of becoming zero or an empty string.
 */
package com.belvatro.dbgenerate.greendao;

public class Oldmyfriends {
    private Integer ownerid;
    private Integer uid;
    private Integer ischecked;
    private Integer isfans;
    private Integer isfollowed;
    private Integer secfriendsid;
    private Integer image;
    private String uintro;
    private String usgin;
    private String nickname;
    private String demo;
    /**
     * goodat is the only Long field; the DAO stores it in an INTEGER column and reads it with
     * getLong, so it keeps the full 64-bit range.
     */
    private Long goodat;

    /**
     * Leaves every field null; OldmyfriendsDao.readEntity(cursor, entity, offset) can then fill
     * such an object through the setters.
     */
    public Oldmyfriends() {
    }

    /**
     * Parameter order is the column order 0 to 11 of OldmyfriendsDao.Properties, and readEntity
     * passes cursor values to it by position. Reordering parameters here without changing the DAO
     * would put values in the wrong fields, for example uid ending up in ownerid.
     */
    public Oldmyfriends(Integer ownerid, Integer uid, Integer ischecked, Integer isfans, Integer isfollowed, Integer secfriendsid, Integer image, String uintro, String usgin, String nickname, String demo, Long goodat) {
        this.ownerid = ownerid;
        this.uid = uid;
        this.ischecked = ischecked;
        this.isfans = isfans;
        this.isfollowed = isfollowed;
        this.secfriendsid = secfriendsid;
        this.image = image;
        this.uintro = uintro;
        this.usgin = usgin;
        this.nickname = nickname;
        this.demo = demo;
        this.goodat = goodat;
    }

    public String getDemo() {
        return demo;
    }

    public Long getGoodat() {
        return goodat;
    }

    public Integer getImage() {
        return image;
    }

    public Integer getIschecked() {
        return ischecked;
    }

    public Integer getIsfans() {
        return isfans;
    }

    public Integer getIsfollowed() {
        return isfollowed;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getOwnerid() {
        return ownerid;
    }

    public Integer getSecfriendsid() {
        return secfriendsid;
    }

    public Integer getUid() {
        return uid;
    }

    public String getUintro() {
        return uintro;
    }

    public String getUsgin() {
        return usgin;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setGoodat(Long goodat) {
        this.goodat = goodat;
    }

    public void setImage(Integer image) {
        this.image = image;
    }

    public void setIschecked(Integer ischecked) {
        this.ischecked = ischecked;
    }

    public void setIsfans(Integer isfans) {
        this.isfans = isfans;
    }

    public void setIsfollowed(Integer isfollowed) {
        this.isfollowed = isfollowed;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOwnerid(Integer ownerid) {
        this.ownerid = ownerid;
    }

    public void setSecfriendsid(Integer secfriendsid) {
        this.secfriendsid = secfriendsid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setUintro(String uintro) {
        this.uintro = uintro;
    }

    public void setUsgin(String usgin) {
        this.usgin = usgin;
    }
}
