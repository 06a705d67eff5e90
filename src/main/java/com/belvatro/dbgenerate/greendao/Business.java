/*
 * Mutable record for one business entry: its type, title, picture path, intro, author and source,
 * add time, province and city, tag, mobile number and three counters. It also holds the posting
 * user's ID, image, nickname, signature, speciality, company name, job title, certification flag
 * and check flag. All fields are boxed or String, so any may be null, and no method checks or
 * derives anything. Values go in through the constructors or setters and come back unchanged from
 * the getters.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 大商务数据库
 */
public class Business {

    private Long ID;
    /**
     * The type is a boxed Integer, so a null here means no type has been set.
     */
    private Integer BizType;              //类型 是商务还是不成行
    private String Title;                 //标题
    private String PicPath;                //图片
    private String Intro;                 //介绍
    private String Author;                //作者
    private String Source;                //转载
    /**
     * The add time is held as a String, unlike the Long add times of AtMe and Comment, so any
     * ordering done on it compares text rather than numbers.
     */
    private String AddTime;               //添加时间
    private String Province;              //省
    private String City;                  //市
    private String Tag;                   //标签
    private String MobileNo;              //联系方式
    /**
     * The three counters are Integer, so null means unset rather than zero. Code that adds to them
     * must handle null before unboxing.
     */
    private Integer PingLunNum;           //评论数
    private Integer ZanNum;               //赞数
    private Integer CaiNum;               //踩数
    /**
     * The publishing user's ID. That user's image, nickname and other profile fields are stored on
     * each record alongside it rather than read from elsewhere by this class.
     */
    private Long UID;                    //发布用户ID
    private String UImg;                  //发布用户头像
    private String UNickName;             //昵称
    private String USign;                 //个性签名
    private String uGoodAt;               //擅长
    private String cName;                 //公司名
    private String UTitle;                //职位
    /**
     * IsCertify and IsChk are Integer here, whereas Comment holds its certification flag as a
     * Short.
     */
    private Integer IsCertify;            //认证
    private Integer IsChk;                //是否审核通过了

    /**
     * Leaves all twenty-four fields null.
     */
    public Business() {
    }

    /**
     * Sets only the ID; every other field stays null.
     */
    public Business(Long ID) {
        this.ID = ID;
    }

    /**
     * Takes twenty-four arguments in field order, and the last parameters, uTitle and isChk, are
     * stored in UTitle and IsChk. Many neighbours share a type, such as the ten Strings from Title
     * to MobileNo, so a swapped argument compiles without complaint.
     */
    public Business(Long ID, Integer BizType, String Title, String PicPath, String Intro, String Author, String Source, String AddTime,
                    String Province, String City, String Tag, String MobileNo, Integer PingLunNum, Integer ZanNum, Integer CaiNum,
                    Long UID, String UImg, String UNickName, String USign, String uGoodAt, String cName, String uTitle, Integer IsCertify, Integer isChk) {
        this.ID = ID;
        this.BizType = BizType;
        this.Title = Title;
        this.PicPath = PicPath;
        this.Intro = Intro;
        this.Author = Author;
        this.Source = Source;
        this.AddTime = AddTime;
        this.Province = Province;
        this.City = City;
        this.Tag = Tag;
        this.MobileNo = MobileNo;
        this.PingLunNum = PingLunNum;
        this.ZanNum = ZanNum;
        this.CaiNum = CaiNum;
        this.UID = UID;
        this.UImg = UImg;
        this.UNickName = UNickName;
        this.USign = USign;
        this.uGoodAt = uGoodAt;
        this.cName = cName;
        this.UTitle = uTitle;
        this.IsCertify = IsCertify;
        this.IsChk = isChk;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getAuthor() {
        return Author;
    }

    /**
     * Returns the raw value, which may be null; unboxing it straight into an int would throw a
     * NullPointerException.
     */
    public Integer getBizType() {

        return BizType;
    }

    public String getCName() {
        return cName;
    }

    public Integer getCaiNum() {
        return CaiNum;
    }

    public String getCity() {
        return City;
    }

    public Long getID() {
        return ID;
    }

    public String getIntro() {
        return Intro;
    }

    public Integer getIsCertify() {
        return IsCertify;
    }

    public Integer getIsChk() {
        return IsChk;
    }

    public String getMobileNo() {
        return MobileNo;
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

    public String getSource() {
        return Source;
    }

    public String getTag() {
        return Tag;
    }

    public String getTitle() {
        return Title;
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

    public void setAddTime(String addTime) {
        this.AddTime = addTime;
    }

    public void setAuthor(String author) {
        this.Author = author;
    }

    public void setBizType(Integer bizType) {
        this.BizType = bizType;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public void setCaiNum(Integer caiNum) {
        this.CaiNum = caiNum;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIntro(String intro) {
        this.Intro = intro;
    }

    public void setIsCertify(Integer isCertify) {
        this.IsCertify = isCertify;
    }

    public void setIsChk(Integer isChk) {
        this.IsChk = isChk;
    }

    public void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public void setPicPath(String picPath) {
        this.PicPath = picPath;
    }

    public void setPingLunNum(Integer pingLunNum) {
        this.PingLunNum = pingLunNum;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public void setSource(String source) {
        this.Source = source;
    }

    public void setTag(String tag) {
        this.Tag = tag;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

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

    public void setZanNum(Integer zanNum) {
        this.ZanNum = zanNum;
    }
}
