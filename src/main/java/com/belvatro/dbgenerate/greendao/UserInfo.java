/*
 * Carries one user's profile text, social counters and relationship flags as boxed fields keyed by
 * UID, each of which may be null. State is reached only through the constructors and the getter
 * and setter pairs. Nothing here validates, converts or derives a value, so keeping related fields
 * consistent, such as the counts or the two influence values, is up to the caller.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * UserInfo entity.
 */
public class UserInfo {

    /**
     * The only field set by the single-argument constructor.
     */
    private Long UID;
    /**
     * Separate from UID; the two are set independently and nothing relates them.
     */
    private Long OwnerID;
    /**
     * The counters are Integer rather than int, so an unknown count is null instead of 0. Unboxing
     * one without a null check throws NullPointerException.
     */
    private Integer focusNum;
    private Integer fansNum;
    private Integer ZanNum;
    private Integer friendsNum;
    /**
     * Double stored beside the Integer InfluenceIndex; nothing keeps the two in step.
     */
    private Double InfluenceIndexPercent;
    private Integer InfluenceIndex;
    /**
     * The flags are boxed Shorts, so null is possible besides any number. Compare them with
     * equals, or unbox only after a null check.
     */
    private Short isFocus;
    private Short isFriends;
    private Short isInBlack;
    private Short isNotifyCompInfo;
    private Short isNotifyCompInfoEdu;
    private Short isNotifyCompInfoWorkExp;
    private Short isAddInfluence;
    private Short IsCertify;
    private Short AddFriendsNeedCertify;
    /**
     * Text fields are kept exactly as given; none is trimmed, checked for emptiness or limited in
     * length.
     */
    private String CName;
    private String UTitle;
    private String UNickName;
    private String USex;
    private String UImg;
    private String USign;
    private String UGoodAt;
    private String UIntro;
    private String UProvince;
    private String UCity;
    /**
     * SMobileNo and the other S-prefixed contact fields are plain Strings, so an identifier like
     * SWeiBoUID is text, not a number.
     */
    private String SMobileNo;
    private String SWeiXin;
    private String SWeiBo;
    private String SWeiBoUID;
    private String SWeiBoUrl;
    private String SQQ;

    public UserInfo() {
    }

    /**
     * Key-only constructor; the other 32 fields stay null.
     */
    public UserInfo(Long UID) {
        this.UID = UID;
    }

    /**
     * Takes all 33 fields in declaration order. Many neighbours share a type (9 Shorts, 16
     * Strings, 5 Integers), so passing two of them in the wrong order compiles and silently
     * misassigns values.
     */
    public UserInfo(Long UID, Long OwnerID, Integer focusNum, Integer fansNum, Integer ZanNum, Integer friendsNum, Double InfluenceIndexPercent, Integer InfluenceIndex, Short isFocus, Short isFriends, Short isInBlack, Short isNotifyCompInfo, Short isNotifyCompInfoEdu, Short isNotifyCompInfoWorkExp, Short isAddInfluence, Short IsCertify, Short AddFriendsNeedCertify, String CName, String UTitle, String UNickName, String USex, String UImg, String USign, String UGoodAt, String UIntro, String UProvince, String UCity, String SMobileNo, String SWeiXin, String SWeiBo, String SWeiBoUID, String SWeiBoUrl, String SQQ) {
        this.UID = UID;
        this.OwnerID = OwnerID;
        this.focusNum = focusNum;
        this.fansNum = fansNum;
        this.ZanNum = ZanNum;
        this.friendsNum = friendsNum;
        this.InfluenceIndexPercent = InfluenceIndexPercent;
        this.InfluenceIndex = InfluenceIndex;
        this.isFocus = isFocus;
        this.isFriends = isFriends;
        this.isInBlack = isInBlack;
        this.isNotifyCompInfo = isNotifyCompInfo;
        this.isNotifyCompInfoEdu = isNotifyCompInfoEdu;
        this.isNotifyCompInfoWorkExp = isNotifyCompInfoWorkExp;
        this.isAddInfluence = isAddInfluence;
        this.IsCertify = IsCertify;
        this.AddFriendsNeedCertify = AddFriendsNeedCertify;
        this.CName = CName;
        this.UTitle = UTitle;
        this.UNickName = UNickName;
        this.USex = USex;
        this.UImg = UImg;
        this.USign = USign;
        this.UGoodAt = UGoodAt;
        this.UIntro = UIntro;
        this.UProvince = UProvince;
        this.UCity = UCity;
        this.SMobileNo = SMobileNo;
        this.SWeiXin = SWeiXin;
        this.SWeiBo = SWeiBo;
        this.SWeiBoUID = SWeiBoUID;
        this.SWeiBoUrl = SWeiBoUrl;
        this.SQQ = SQQ;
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

    /**
     * Returns the boxed value, so a null counter reaches the caller unchanged.
     */
    public Integer getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(Integer focusNum) {
        this.focusNum = focusNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public Integer getZanNum() {
        return ZanNum;
    }

    public void setZanNum(Integer ZanNum) {
        this.ZanNum = ZanNum;
    }

    public Integer getFriendsNum() {
        return friendsNum;
    }

    public void setFriendsNum(Integer friendsNum) {
        this.friendsNum = friendsNum;
    }

    /**
     * May be null even when getInfluenceIndex is not, because each is set separately.
     */
    public Double getInfluenceIndexPercent() {
        return InfluenceIndexPercent;
    }

    public void setInfluenceIndexPercent(Double InfluenceIndexPercent) {
        this.InfluenceIndexPercent = InfluenceIndexPercent;
    }

    public Integer getInfluenceIndex() {
        return InfluenceIndex;
    }

    public void setInfluenceIndex(Integer InfluenceIndex) {
        this.InfluenceIndex = InfluenceIndex;
    }

    /**
     * Getter names capitalise the field, so field isFocus is read through getIsFocus, not isFocus.
     */
    public Short getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(Short isFocus) {
        this.isFocus = isFocus;
    }

    public Short getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(Short isFriends) {
        this.isFriends = isFriends;
    }

    public Short getIsInBlack() {
        return isInBlack;
    }

    public void setIsInBlack(Short isInBlack) {
        this.isInBlack = isInBlack;
    }

    public Short getIsNotifyCompInfo() {
        return isNotifyCompInfo;
    }

    public void setIsNotifyCompInfo(Short isNotifyCompInfo) {
        this.isNotifyCompInfo = isNotifyCompInfo;
    }

    public Short getIsNotifyCompInfoEdu() {
        return isNotifyCompInfoEdu;
    }

    public void setIsNotifyCompInfoEdu(Short isNotifyCompInfoEdu) {
        this.isNotifyCompInfoEdu = isNotifyCompInfoEdu;
    }

    public Short getIsNotifyCompInfoWorkExp() {
        return isNotifyCompInfoWorkExp;
    }

    public void setIsNotifyCompInfoWorkExp(Short isNotifyCompInfoWorkExp) {
        this.isNotifyCompInfoWorkExp = isNotifyCompInfoWorkExp;
    }

    public Short getIsAddInfluence() {
        return isAddInfluence;
    }

    public void setIsAddInfluence(Short isAddInfluence) {
        this.isAddInfluence = isAddInfluence;
    }

    /**
     * Field IsCertify already starts with a capital, yet its getter has the same getIsCertify form
     * as the lower-case flags.
     */
    public Short getIsCertify() {
        return IsCertify;
    }

    public void setIsCertify(Short IsCertify) {
        this.IsCertify = IsCertify;
    }

    public Short getAddFriendsNeedCertify() {
        return AddFriendsNeedCertify;
    }

    public void setAddFriendsNeedCertify(Short AddFriendsNeedCertify) {
        this.AddFriendsNeedCertify = AddFriendsNeedCertify;
    }

    public String getCName() {
        return CName;
    }

    /**
     * Setters store the reference as passed; passing null clears the field.
     */
    public void setCName(String CName) {
        this.CName = CName;
    }

    public String getUTitle() {
        return UTitle;
    }

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getUSex() {
        return USex;
    }

    public void setUSex(String USex) {
        this.USex = USex;
    }

    public String getUImg() {
        return UImg;
    }

    public void setUImg(String UImg) {
        this.UImg = UImg;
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

    public String getUIntro() {
        return UIntro;
    }

    public void setUIntro(String UIntro) {
        this.UIntro = UIntro;
    }

    public String getUProvince() {
        return UProvince;
    }

    public void setUProvince(String UProvince) {
        this.UProvince = UProvince;
    }

    public String getUCity() {
        return UCity;
    }

    public void setUCity(String UCity) {
        this.UCity = UCity;
    }

    public String getSMobileNo() {
        return SMobileNo;
    }

    public void setSMobileNo(String SMobileNo) {
        this.SMobileNo = SMobileNo;
    }

    public String getSWeiXin() {
        return SWeiXin;
    }

    public void setSWeiXin(String SWeiXin) {
        this.SWeiXin = SWeiXin;
    }

    public String getSWeiBo() {
        return SWeiBo;
    }

    public void setSWeiBo(String SWeiBo) {
        this.SWeiBo = SWeiBo;
    }

    public String getSWeiBoUID() {
        return SWeiBoUID;
    }

    public void setSWeiBoUID(String SWeiBoUID) {
        this.SWeiBoUID = SWeiBoUID;
    }

    public String getSWeiBoUrl() {
        return SWeiBoUrl;
    }

    public void setSWeiBoUrl(String SWeiBoUrl) {
        this.SWeiBoUrl = SWeiBoUrl;
    }

    /**
     * The last of 33 getter and setter pairs; each pair works on exactly one field.
     */
    public String getSQQ() {
        return SQQ;
    }

    public void setSQQ(String SQQ) {
        this.SQQ = SQQ;
    }

}
