/*
 * Holds one share message record as thirty-two nullable wrapper fields with plain getters and
 * setters, and can be written and read through java.io.Serializable. There are three constructors:
 * one that sets nothing, one that sets only ID, and one that takes every field in declaration
 * order. No field is final and no accessor checks or converts its value, so whatever is stored,
 * including null, comes back unchanged.
 */
package com.belvatro.dbgenerate.greendao;

import java.io.Serializable;

public class Sharemsg implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances be read back by later builds of this
     * class only while the value stays the same. Changing it makes older serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 21491741L;

    /**
     * ID is a Long, so a record without an identifier can hold null here; the one-argument
     * constructor sets only this field.
     */
    private Long ID;
    private Integer SharemsgType;
    private String ShareTitle;
    private String ShareMsg;
    private String ShareSMsg;
    private String ShareSPicPath;
    private String ShareUrl;
    private Long UID;
    /**
     * AddTime is kept as a String, not a number, so any parsing or ordering by time is left to the
     * caller.
     */
    private String AddTime;
    /**
     * This and the other Short fields (OpenState, IsCertify, fshare, fanymous, ffriend and
     * ffollow) accept any short value or null. Nothing in this class limits them to particular
     * values.
     */
    private Short IsAnonymous;
    private Short OpenState;
    private String PicPath;
    /**
     * The four Integer counters are boxed, so unboxing one into an int while it is still null
     * throws a NullPointerException.
     */
    private Integer PingLunNum;
    private Integer ShareNum;
    private Integer ZanNum;
    private Integer CaiNum;
    private String USign;
    private String UNickName;
    private String UImg;
    /**
     * Unlike its neighbours, this field starts in lowercase, but its accessors are getUGoodAt and
     * setUGoodAt. Serialization uses the field name uGoodAt, while tools that derive property
     * names from accessors see UGoodAt.
     */
    private String uGoodAt;
    private String Tag;
    private String AtUNames;
    private Short IsCertify;
    private String CName;
    private String UTitle;
    private String UAliasName;
    private Short fshare;
    private Short fanymous;
    private Short ffriend;
    private Short ffollow;
    private String ShareChannel;
    private String ShareFID;

    /**
     * Leaves all thirty-two fields null.
     */
    public Sharemsg() {
    }

    /**
     * Sets ID and leaves every other field null.
     */
    public Sharemsg(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameters follow the field declaration order exactly. Many neighbours share a type
     * (ShareTitle, ShareMsg, ShareSMsg, ShareSPicPath and ShareUrl are all String), so swapping
     * two of them compiles and silently stores values in the wrong fields.
     */
    public Sharemsg(Long ID, Integer SharemsgType, String ShareTitle, String ShareMsg, String ShareSMsg, String ShareSPicPath, String ShareUrl, Long UID, String AddTime, Short IsAnonymous, Short OpenState, String PicPath, Integer PingLunNum, Integer ShareNum, Integer ZanNum, Integer CaiNum, String USign, String UNickName, String UImg, String uGoodAt, String Tag, String AtUNames, Short IsCertify, String CName, String UTitle, String UAliasName, Short fshare, Short fanymous, Short ffriend, Short ffollow, String ShareChannel, String ShareFID) {
        this.ID = ID;
        this.SharemsgType = SharemsgType;
        this.ShareTitle = ShareTitle;
        this.ShareMsg = ShareMsg;
        this.ShareSMsg = ShareSMsg;
        this.ShareSPicPath = ShareSPicPath;
        this.ShareUrl = ShareUrl;
        this.UID = UID;
        this.AddTime = AddTime;
        this.IsAnonymous = IsAnonymous;
        this.OpenState = OpenState;
        this.PicPath = PicPath;
        this.PingLunNum = PingLunNum;
        this.ShareNum = ShareNum;
        this.ZanNum = ZanNum;
        this.CaiNum = CaiNum;
        this.USign = USign;
        this.UNickName = UNickName;
        this.UImg = UImg;
        this.uGoodAt = uGoodAt;
        this.Tag = Tag;
        this.AtUNames = AtUNames;
        this.IsCertify = IsCertify;
        this.CName = CName;
        this.UTitle = UTitle;
        this.UAliasName = UAliasName;
        this.fshare = fshare;
        this.fanymous = fanymous;
        this.ffriend = ffriend;
        this.ffollow = ffollow;
        this.ShareChannel = ShareChannel;
        this.ShareFID = ShareFID;
    }

    /**
     * The getters are ordered alphabetically rather than by field order; each one returns its
     * field exactly as stored, which may be null.
     */
    public String getAddTime() {
        return AddTime;
    }

    public String getAtUNames() {
        return AtUNames;
    }

    public String getCName() {
        return CName;
    }

    public Integer getCaiNum() {
        return CaiNum;
    }

    public Short getFanymous() {
        return fanymous;
    }

    public Short getFfollow() {
        return ffollow;
    }

    public Short getFfriend() {
        return ffriend;
    }

    public Short getFshare() {
        return fshare;
    }

    /**
     * Returns the ID as stored; it stays null unless a constructor or setID supplied a value.
     */
    public Long getID() {
        return ID;
    }

    public Short getIsAnonymous() {
        return IsAnonymous;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public Short getOpenState() {
        return OpenState;
    }

    public String getPicPath() {
        return PicPath;
    }

    public Integer getPingLunNum() {
        return PingLunNum;
    }

    public String getShareChannel() {
        return ShareChannel;
    }

    public String getShareFID() {
        return ShareFID;
    }

    public String getShareMsg() {
        return ShareMsg;
    }

    public Integer getShareNum() {
        return ShareNum;
    }

    public String getShareSMsg() {
        return ShareSMsg;
    }

    public String getShareSPicPath() {
        return ShareSPicPath;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public Integer getSharemsgType() {
        return SharemsgType;
    }

    public String getTag() {
        return Tag;
    }

    public String getUAliasName() {
        return UAliasName;
    }

    public String getUGoodAt() {
        return uGoodAt;
    }

    public Long getUID() {
        return UID;
    }

    public String getUImg() {
        return UImg;
    }

    public String getUNickName() {
        return UNickName;
    }

    public String getUSign() {
        return USign;
    }

    public String getUTitle() {
        return UTitle;
    }

    public Integer getZanNum() {
        return ZanNum;
    }

    /**
     * The setters assign directly with no validation, and passing null clears the field.
     */
    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setAtUNames(String AtUNames) {
        this.AtUNames = AtUNames;
    }

    public void setCName(String CName) {
        this.CName = CName;
    }

    public void setCaiNum(Integer CaiNum) {
        this.CaiNum = CaiNum;
    }

    public void setFanymous(Short fanymous) {
        this.fanymous = fanymous;
    }

    public void setFfollow(Short ffollow) {
        this.ffollow = ffollow;
    }

    public void setFfriend(Short ffriend) {
        this.ffriend = ffriend;
    }

    public void setFshare(Short fshare) {
        this.fshare = fshare;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIsAnonymous(Short IsAnonymous) {
        this.IsAnonymous = IsAnonymous;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

    public void setOpenState(Short OpenState) {
        this.OpenState = OpenState;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public void setPingLunNum(Integer PingLunNum) {
        this.PingLunNum = PingLunNum;
    }

    public void setShareChannel(String ShareChannel) {
        this.ShareChannel = ShareChannel;
    }

    public void setShareFID(String ShareFID) {
        this.ShareFID = ShareFID;
    }

    public void setShareMsg(String ShareMsg) {
        this.ShareMsg = ShareMsg;
    }

    public void setShareNum(Integer ShareNum) {
        this.ShareNum = ShareNum;
    }

    public void setShareSMsg(String ShareSMsg) {
        this.ShareSMsg = ShareSMsg;
    }

    public void setShareSPicPath(String ShareSPicPath) {
        this.ShareSPicPath = ShareSPicPath;
    }

    public void setShareTitle(String ShareTitle) {
        this.ShareTitle = ShareTitle;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public void setSharemsgType(Integer SharemsgType) {
        this.SharemsgType = SharemsgType;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public void setUAliasName(String UAliasName) {
        this.UAliasName = UAliasName;
    }

    /**
     * Writes the lowercase field uGoodAt, which getUGoodAt reads.
     */
    public void setUGoodAt(String uGoodAt) {
        this.uGoodAt = uGoodAt;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public void setUSign(String USign) {
        this.USign = USign;
    }

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

    public void setZanNum(Integer ZanNum) {
        this.ZanNum = ZanNum;
    }

}
