/*
 * Plain data holder for one activity record, filled through the full constructor or the setters
 * and read back through the getters, with no validation, derived values or behaviour beyond
 * storing what it is given. Every field is a boxed type, so any of them may be null. All dates and
 * times are kept as unparsed strings, so parsing, ordering or comparing them is up to the caller.
 */
package com.belvatro.dbgenerate.greendao;

public class Activities {

    /**
     * Every field uses a wrapper type, so null is a legal value here; a caller that unboxes a
     * getter result, such as getStatus() into a short, will throw NullPointerException when the
     * field was never set.
     */
    private Long ID;
    private Short ActivitiesType;
    private Long UID ;
    //文章类型
    private Long colID;
    //厅所
    private Long clsID;
    //费用
    private Double applyFee;
    //人数限制
    private Integer limitPerson;
    //活动状态
    private Short Status;
    //排序
    private Integer RowNumber;
    //活动标题
    private String Title;
    //图片地址
    private String PicPath;
    //发布者
    private String Author;
    //发布时间
    private String AddTime;
    //活动开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //报名开始时间
    private String applyStartTime;
    //报名截止时间
    private String applyEndTime;
    //活动地址
    private String address;
    //地标经纬
    private String lbs;
    //场所名称
    private String clsName;
    //已报名人
    private String applyString;
    //已报名数
    private Integer applyNumber;
    //评论数
    private Integer commentsNumber;
    //总结时间
    private String summaryTime;
    //总结图片
    private String summaryPics;
    //时间戳
    private Integer dfSDAY;

    /**
     * Leaves every field null; callers fill it in through the setters.
     */
    public Activities() {
    }

    /**
     * Sets only the value passed in; every other field stays null.
     */
    public Activities(Long ID) {
        this.ID = ID;
    }
    /**
     * Arguments are assigned by position in the same order as the field declarations, and many
     * neighbours share a type (several String time values in a row, for example), so swapping two
     * arguments at a call site compiles and silently stores values in the wrong fields.
     */
    public Activities(Long ID,Short ActivitiesType,Long UID,Long colID,Long clsID,Double applyFee,Integer limitPerson,Short Status,Integer RowNumber,String Title,String PicPath,String Author,String AddTime,String startTime,String endTime,String applyStartTime,String applyEndTime,String address,String lbs,String clsName,String applyString,Integer applyNumber,Integer commentsNumber,String summaryTime,String summaryPics,Integer dfSDAY) {
        this.ID = ID;
        this.ActivitiesType = ActivitiesType;
        this.UID = UID;
        this.colID = colID;
        this.clsID = clsID;
        this.applyFee = applyFee;
        this.limitPerson = limitPerson;
        this.Status = Status;
        this.RowNumber = RowNumber;
        this.Title = Title;
        this.PicPath = PicPath;
        this.Author = Author;
        this.AddTime = AddTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.applyStartTime = applyStartTime;
        this.applyEndTime = applyEndTime;
        this.address = address;
        this.lbs = lbs;
        this.clsName = clsName;
        this.applyString = applyString;
        this.applyNumber = applyNumber;
        this.commentsNumber = commentsNumber;
        this.summaryTime = summaryTime;
        this.summaryPics = summaryPics;
        this.dfSDAY = dfSDAY;
    }

    /**
     * Getters hand back the stored value directly, with no defaulting of nulls.
     */
    public Short getActivitiesType() {
        return ActivitiesType;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public Double getApplyFee() {
        return applyFee;
    }

    public Integer getApplyNumber() {
        return applyNumber;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public String getApplyString() {
        return applyString;
    }

    public String getAuthor() {
        return Author;
    }

    public Long getClsID() {
        return clsID;
    }

    public String getClsName() {
        return clsName;
    }

    public Long getColID() {
        return colID;
    }

    public Integer getCommentsNumber() {
        return commentsNumber;
    }

    public Integer getDfSDAY() {
        return dfSDAY;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getID() {
        return ID;
    }

    public String getLbs() {
        return lbs;
    }

    public Integer getLimitPerson() {
        return limitPerson;
    }

    public String getPicPath() {
        return PicPath;
    }

    public Integer getRowNumber() {
        return RowNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public Short getStatus() {
        return Status;
    }

    public String getSummaryPics() {
        return summaryPics;
    }

    public String getSummaryTime() {
        return summaryTime;
    }

    public String getTitle() {
        return Title;
    }

    public Long getUID() {
        return UID;
    }

    /**
     * The capitalised fields are assigned without this. because the parameter differs from the
     * field only in case; if the parameter were renamed to match the field exactly, this line
     * would assign the parameter to itself and leave the field unchanged.
     */
    public void setActivitiesType(Short activitiesType) {
        ActivitiesType = activitiesType;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setApplyFee(Double applyFee) {
        this.applyFee = applyFee;
    }

    /**
     * Stored exactly as given; nothing in this class derives it from applyString, keeps the two in
     * step, or bounds it by limitPerson.
     */
    public void setApplyNumber(Integer applyNumber) {
        this.applyNumber = applyNumber;
    }

    public void setApplyStartTime(String applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public void setApplyString(String applyString) {
        this.applyString = applyString;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public void setClsID(Long clsID) {
        this.clsID = clsID;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public void setColID(Long colID) {
        this.colID = colID;
    }

    public void setCommentsNumber(Integer commentsNumber) {
        this.commentsNumber = commentsNumber;
    }

    /**
     * Assigned as given; nothing here converts it to or from any of the string time fields.
     */
    public void setDfSDAY(Integer dfSDAY) {
        this.dfSDAY = dfSDAY;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setLbs(String lbs) {
        this.lbs = lbs;
    }

    /**
     * Stored as given; no method in this class compares it with the apply count.
     */
    public void setLimitPerson(Integer limitPerson) {
        this.limitPerson = limitPerson;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public void setRowNumber(Integer rowNumber) {
        RowNumber = rowNumber;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Short status) {
        Status = status;
    }

    public void setSummaryPics(String summaryPics) {
        this.summaryPics = summaryPics;
    }

    /**
     * Kept as an opaque string like the other time fields; no format is enforced.
     */
    public void setSummaryTime(String summaryTime) {
        this.summaryTime = summaryTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }
}
