/*
 * Holds the full detail of one activity as a plain bean: identity and owner ids, times, category
 * ids and flags, counters, fee, text content, and fields about the author. It has a no-argument
 * constructor, a constructor that sets all 48 fields, and a getter and setter for each field.
 * Nothing validates or derives values, so any field may be null. Unlike Activities, which
 * ActivitiesDao maps, its time fields are Long rather than String and colID and clsID are Short
 * rather than Long, so copying between the two types needs conversion.
 */
package com.belvatro.dbgenerate.greendao;

public class ActivitiesDetail {

    /**
     * Field names keep mixed capitalisation as they stand, such as ID, AddTime and colID, and each
     * accessor follows its field's spelling, for example getLBS for LBS and getUrl for url.
     */
    private Long ID;
    private Long UID;
    /**
     * AddTime through summaryTime are Long values; this class fixes no unit or epoch, so their
     * meaning is set entirely by the code that fills them.
     */
    private Long AddTime;
    private Long startTime;
    private Long endTime;
    private Long applyStartTime;
    private Long applyEndTime;
    private Long summaryTime;
    /**
     * colID and clsID are Short here, so only values from -32768 to 32767 fit, while Activities
     * stores the same fields as Long.
     */
    private Short colID;
    private Short clsID;
    /**
     * The Short flags from IsChk to IsCertify hold whatever numbers the caller sets; no allowed
     * values are enforced.
     */
    private Short IsChk;
    private Short IsTop;
    private Short disStatus;
    private Short hasDiscuss;
    private Short IsCertify;
    /**
     * The Integer counters have no range checks, so negative values and null are both accepted.
     */
    private Integer limitPerson;
    private Integer NeedCertify;
    private Integer Hits;
    private Integer PingLunNum;
    private Integer ShareNum;
    private Integer ZanNum;
    private Integer CaiNum;
    private Integer UseFullNum;
    private Integer ZanSummaryNum;
    private Integer totalPartNum;
    private Integer summaryCommentNum;
    /**
     * applyFee may be null, which callers must handle separately from a fee of zero.
     */
    private Double applyFee;
    /**
     * String fields store the references exactly as given; both empty strings and null are
     * allowed.
     */
    private String Author;
    private String Title;
    private String Intro;
    private String Body;
    private String url;
    private String Address;
    private String LBS;
    private String EventSummery;
    private String attachment;
    private String PicPath;
    private String Province;
    private String City;
    private String clsName;
    private String UNickName;
    private String summaryPics;
    private String UImg;
    private String USign;
    private String UGoodAt;
    private String UIntro;
    private String CName;
    private String UTitle;

    /**
     * Leaves every field null, so code that fills the object through setters must check for null
     * when reading it back.
     */
    public ActivitiesDetail() {
    }

    /**
     * Arguments are positional and many share a type. Swapping two adjacent ones of the same type,
     * such as startTime and endTime, still compiles, so callers must follow this exact order.
     */
    public ActivitiesDetail(Long id, Long uid, Long addTime, Long startTime,
                            Long endTime, Long applyStartTime, Long applyEndTime, Long summaryTime,
                            Short colID, Short clsID, Short isChk, Short isTop, Short disStatus,
                            Short hasDiscuss, Short isCertify, Integer limitPerson,
                            Integer needCertify, Integer hits, Integer pingLunNum, Integer shareNum,
                            Integer zanNum, Integer caiNum, Integer useFullNum,
                            Integer zanSummaryNum, Integer totalPartNum, Integer summaryCommentNum,
                            Double applyFee, String author, String title, String intro,
                            String body, String url, String address, String lbs,
                            String eventSummery, String attachment, String picPath,
                            String province, String city, String clsName, String uNickName,
                            String summaryPics, String uImg, String uSign, String uGoodAt,
                            String uIntro, String cName, String uTitle) {
        super();
        // Fields with capitalised names differ from their parameters and are assigned directly.
        // Those sharing a parameter's name need this., or the assignment would only set the
        // parameter to itself.
        ID = id;
        UID = uid;
        AddTime = addTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.applyStartTime = applyStartTime;
        this.applyEndTime = applyEndTime;
        this.summaryTime = summaryTime;
        this.colID = colID;
        this.clsID = clsID;
        IsChk = isChk;
        IsTop = isTop;
        this.disStatus = disStatus;
        this.hasDiscuss = hasDiscuss;
        IsCertify = isCertify;
        this.limitPerson = limitPerson;
        NeedCertify = needCertify;
        Hits = hits;
        PingLunNum = pingLunNum;
        ShareNum = shareNum;
        ZanNum = zanNum;
        CaiNum = caiNum;
        UseFullNum = useFullNum;
        ZanSummaryNum = zanSummaryNum;
        this.totalPartNum = totalPartNum;
        this.summaryCommentNum = summaryCommentNum;
        this.applyFee = applyFee;
        Author = author;
        Title = title;
        Intro = intro;
        Body = body;
        this.url = url;
        Address = address;
        LBS = lbs;
        EventSummery = eventSummery;
        this.attachment = attachment;
        PicPath = picPath;
        Province = province;
        City = city;
        this.clsName = clsName;
        UNickName = uNickName;
        this.summaryPics = summaryPics;
        UImg = uImg;
        USign = uSign;
        UGoodAt = uGoodAt;
        UIntro = uIntro;
        CName = cName;
        UTitle = uTitle;
    }

    /**
     * Getters return the stored value or reference directly, and no default replaces a null.
     */
    public Long getAddTime() {
        return AddTime;
    }

    public String getAddress() {
        return Address;
    }

    public Long getApplyEndTime() {
        return applyEndTime;
    }

    public Double getApplyFee() {
        return applyFee;
    }

    public Long getApplyStartTime() {
        return applyStartTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getAuthor() {
        return Author;
    }

    public String getBody() {
        return Body;
    }

    public String getCName() {
        return CName;
    }

    public Integer getCaiNum() {
        return CaiNum;
    }

    public String getCity() {
        return City;
    }

    public Short getClsID() {
        return clsID;
    }

    public String getClsName() {
        return clsName;
    }

    public Short getColID() {
        return colID;
    }

    public Short getDisStatus() {
        return disStatus;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getEventSummery() {
        return EventSummery;
    }

    public Short getHasDiscuss() {
        return hasDiscuss;
    }

    public Integer getHits() {
        return Hits;
    }

    public Long getID() {
        return ID;
    }

    public String getIntro() {
        return Intro;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public Short getIsChk() {
        return IsChk;
    }

    public Short getIsTop() {
        return IsTop;
    }

    /**
     * Accessor spelling mirrors the field, so LBS uses getLBS and setLBS while url uses getUrl and
     * setUrl.
     */
    public String getLBS() {
        return LBS;
    }

    public Integer getLimitPerson() {
        return limitPerson;
    }

    public Integer getNeedCertify() {
        return NeedCertify;
    }

    public String getPicPath() {
        return PicPath;
    }

    public Integer getPingLunNum() {
        return PingLunNum;
    }

    public String getProvince() {
        return Province;
    }

    public Integer getShareNum() {
        return ShareNum;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getSummaryCommentNum() {
        return summaryCommentNum;
    }

    public String getSummaryPics() {
        return summaryPics;
    }

    public Long getSummaryTime() {
        return summaryTime;
    }

    public String getTitle() {
        return Title;
    }

    public Integer getTotalPartNum() {
        return totalPartNum;
    }

    public String getUGoodAt() {
        return UGoodAt;
    }

    public Long getUID() {
        return UID;
    }

    public String getUImg() {
        return UImg;
    }

    public String getUIntro() {
        return UIntro;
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

    public String getUrl() {
        return url;
    }

    public Integer getUseFullNum() {
        return UseFullNum;
    }

    public Integer getZanNum() {
        return ZanNum;
    }

    public Integer getZanSummaryNum() {
        return ZanSummaryNum;
    }

    /**
     * Setters assign without checks, so any field can be set back to null. Nothing keeps related
     * fields consistent, such as startTime before endTime or applyStartTime before applyEndTime.
     */
    public void setAddTime(Long addTime) {
        AddTime = addTime;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setApplyEndTime(Long applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyFee(Double applyFee) {
        this.applyFee = applyFee;
    }

    public void setApplyStartTime(Long applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setCName(String cName) {
        CName = cName;
    }

    public void setCaiNum(Integer caiNum) {
        CaiNum = caiNum;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setClsID(Short clsID) {
        this.clsID = clsID;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public void setColID(Short colID) {
        this.colID = colID;
    }

    public void setDisStatus(Short disStatus) {
        this.disStatus = disStatus;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEventSummery(String eventSummery) {
        EventSummery = eventSummery;
    }

    public void setHasDiscuss(Short hasDiscuss) {
        this.hasDiscuss = hasDiscuss;
    }

    public void setHits(Integer hits) {
        Hits = hits;
    }

    /**
     * Changing ID affects only this field; no other state in the object depends on it.
     */
    public void setID(Long iD) {
        ID = iD;
    }

    public void setIntro(String intro) {
        Intro = intro;
    }

    public void setIsCertify(Short isCertify) {
        IsCertify = isCertify;
    }

    public void setIsChk(Short isChk) {
        IsChk = isChk;
    }

    public void setIsTop(Short isTop) {
        IsTop = isTop;
    }

    public void setLBS(String lBS) {
        LBS = lBS;
    }

    public void setLimitPerson(Integer limitPerson) {
        this.limitPerson = limitPerson;
    }

    public void setNeedCertify(Integer needCertify) {
        NeedCertify = needCertify;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public void setPingLunNum(Integer pingLunNum) {
        PingLunNum = pingLunNum;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setShareNum(Integer shareNum) {
        ShareNum = shareNum;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setSummaryCommentNum(Integer summaryCommentNum) {
        this.summaryCommentNum = summaryCommentNum;
    }

    public void setSummaryPics(String summaryPics) {
        this.summaryPics = summaryPics;
    }

    public void setSummaryTime(Long summaryTime) {
        this.summaryTime = summaryTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalPartNum(Integer totalPartNum) {
        this.totalPartNum = totalPartNum;
    }

    public void setUGoodAt(String uGoodAt) {
        UGoodAt = uGoodAt;
    }

    /**
     * UID is independent of ID; setting one never changes the other.
     */
    public void setUID(Long uID) {
        UID = uID;
    }

    public void setUImg(String uImg) {
        UImg = uImg;
    }

    public void setUIntro(String uIntro) {
        UIntro = uIntro;
    }

    public void setUNickName(String uNickName) {
        UNickName = uNickName;
    }

    public void setUSign(String uSign) {
        USign = uSign;
    }

    public void setUTitle(String uTitle) {
        UTitle = uTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseFullNum(Integer useFullNum) {
        UseFullNum = useFullNum;
    }

    public void setZanNum(Integer zanNum) {
        ZanNum = zanNum;
    }

    /**
     * The class defines no equals, hashCode or toString, so two instances with identical field
     * values are still unequal under equals.
     */
    public void setZanSummaryNum(Integer zanSummaryNum) {
        ZanSummaryNum = zanSummaryNum;
    }
}
