/*
 * A mutable holder for one share record with 24 boxed, nullable fields: three Long, seven Short
 * and fourteen String values. MyShareDao reads and writes instances of it against the SQLite table
 * "MyShare". MyShareDao builds instances through the all-fields constructor and fills existing
 * ones through the setters. Every field may be null, and a null field maps to SQL NULL in both
 * directions. The class does no validation, so any combination of values, including all nulls, is
 * accepted.
 */
package com.belvatro.dbgenerate.greendao;

public class MyShare {

    /**
     * Primary key of the row. It stays null until MyShareDao.updateKeyAfterInsert copies the
     * SQLite row id into it after an insert. Because a null ID is left unbound in bindValues,
     * SQLite picks the key itself for the INTEGER PRIMARY KEY column.
     */
    private Long ID;

    private Long OwnerID;

    /**
     * Kept as a Long here and stored as an INTEGER column; no unit or time base is applied
     * anywhere in this class.
     */
    private Long AddTime;

    /**
     * The Short fields are stored as INTEGER columns but read back with Cursor.getShort. A stored
     * value only round-trips unchanged if it lies within -32768..32767.
     */
    private Short IsAnonymous;

    private Short OpenState;

    private Short PingLunNum;

    private Short ShareNum;

    private Short ZanNum;

    private Short CaiNum;

    private Short IsCertify;

    /**
     * The String fields map to TEXT columns. An empty string is stored as such and stays distinct
     * from null, which becomes SQL NULL.
     */
    private String ShareTitle;

    private String ShareMsg;

    private String ShareSMsg;

    private String ShareSPicPath;

    private String ShareUrl;

    private String PicPath;

    private String USign;

    private String UImg;

    /**
     * Lower-case field name. Its accessors are getUGoodAt/setUGoodAt, and the DAO property name is
     * "uGoodAt" with column U_GOOD_AT.
     */
    private String uGoodAt;

    private String Tag;

    private String AtUNames;

    private String CName;

    private String UTitle;

    private String UAliasName;

    /**
     * Leaves every field null, including ID.
     */
    public MyShare() {
    }

    /**
     * Sets only the key; the other 23 fields stay null.
     */
    public MyShare(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order must stay identical to the column order 0..23 used by MyShareDao, because
     * readEntity passes cursor values positionally. Swapping two parameters of the same type, such
     * as ShareMsg and ShareSMsg, would still compile but would store values in the wrong fields.
     */
    public MyShare(Long ID, Long OwnerID, Long AddTime, Short IsAnonymous, Short OpenState, Short PingLunNum, Short ShareNum, Short ZanNum, Short CaiNum, Short IsCertify, String ShareTitle, String ShareMsg, String ShareSMsg, String ShareSPicPath, String ShareUrl, String PicPath, String USign, String UImg, String uGoodAt, String Tag, String AtUNames, String CName, String UTitle, String UAliasName) {
        this.ID = ID;
        this.OwnerID = OwnerID;
        this.AddTime = AddTime;
        this.IsAnonymous = IsAnonymous;
        this.OpenState = OpenState;
        this.PingLunNum = PingLunNum;
        this.ShareNum = ShareNum;
        this.ZanNum = ZanNum;
        this.CaiNum = CaiNum;
        this.IsCertify = IsCertify;
        this.ShareTitle = ShareTitle;
        this.ShareMsg = ShareMsg;
        this.ShareSMsg = ShareSMsg;
        this.ShareSPicPath = ShareSPicPath;
        this.ShareUrl = ShareUrl;
        this.PicPath = PicPath;
        this.USign = USign;
        this.UImg = UImg;
        this.uGoodAt = uGoodAt;
        this.Tag = Tag;
        this.AtUNames = AtUNames;
        this.CName = CName;
        this.UTitle = UTitle;
        this.UAliasName = UAliasName;
    }

    /**
     * Accessors pass values straight through with no checks or copying. setID is also how the DAO
     * writes back a newly assigned row id.
     */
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

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

    public Short getIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(Short IsAnonymous) {
        this.IsAnonymous = IsAnonymous;
    }

    public Short getOpenState() {
        return OpenState;
    }

    public void setOpenState(Short OpenState) {
        this.OpenState = OpenState;
    }

    public Short getPingLunNum() {
        return PingLunNum;
    }

    public void setPingLunNum(Short PingLunNum) {
        this.PingLunNum = PingLunNum;
    }

    public Short getShareNum() {
        return ShareNum;
    }

    public void setShareNum(Short ShareNum) {
        this.ShareNum = ShareNum;
    }

    public Short getZanNum() {
        return ZanNum;
    }

    public void setZanNum(Short ZanNum) {
        this.ZanNum = ZanNum;
    }

    public Short getCaiNum() {
        return CaiNum;
    }

    public void setCaiNum(Short CaiNum) {
        this.CaiNum = CaiNum;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String ShareTitle) {
        this.ShareTitle = ShareTitle;
    }

    public String getShareMsg() {
        return ShareMsg;
    }

    public void setShareMsg(String ShareMsg) {
        this.ShareMsg = ShareMsg;
    }

    public String getShareSMsg() {
        return ShareSMsg;
    }

    public void setShareSMsg(String ShareSMsg) {
        this.ShareSMsg = ShareSMsg;
    }

    public String getShareSPicPath() {
        return ShareSPicPath;
    }

    public void setShareSPicPath(String ShareSPicPath) {
        this.ShareSPicPath = ShareSPicPath;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String ShareUrl) {
        this.ShareUrl = ShareUrl;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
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

    public String getUGoodAt() {
        return uGoodAt;
    }

    public void setUGoodAt(String uGoodAt) {
        this.uGoodAt = uGoodAt;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public String getAtUNames() {
        return AtUNames;
    }

    public void setAtUNames(String AtUNames) {
        this.AtUNames = AtUNames;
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

    public String getUAliasName() {
        return UAliasName;
    }

    public void setUAliasName(String UAliasName) {
        this.UAliasName = UAliasName;
    }

}
