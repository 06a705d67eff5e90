/*
 * Mutable record of one reply to a post. It links the post (FID), the reply ID (PID) and the
 * replying user (UID), and carries that user's nickname, image, speciality, company and job title.
 * It also holds the message, channel, mentioned names, add time, certification flag and four
 * counters. Nothing is computed: constructors and setters fill the boxed fields, and getters
 * return them, null where unset.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 对某个帖子的评论表  这张表与用户和帖子都有关系
 */
public class Comment {

    private Long ID;
    private Long FID;              //帖子ID
    private Long PID;              //回复ID
    private Long UID;              //回复的人的ID
    /**
     * The time is a Long, as in AtMe, while Business stores its add time as a String.
     */
    private Long AddTime;          //回复的时间
    /**
     * The flag is a Short here and an Integer in Business; ApplyFriendsDao also reads its
     * IsCertify as a Short.
     */
    private Short IsCertify;       //认证
    /**
     * The four counters are boxed Integers, so null stays distinct from zero. Any arithmetic on
     * them must handle null first.
     */
    private Integer ZanNum;        //点赞数
    private Integer CaiNum;        //踩数
    private Integer UseFullNum;    //有用数
    private Integer ShareNum;      //分享数
    private String chanel;         //频道
    private String Msg;            //消息
    /**
     * All mentioned names share one String; splitting or joining them is left to the code that
     * uses this class.
     */
    private String AtUNames;       //反AT们.
    private String UNickName;      //回复人的昵称
    private String UImg;           // 回复人的头像
    private String ReUser;         // 回复的哪个人.
    private String uGoodAt;        //擅长
    private String cName;          //公司名
    private String UTitle;         //职位


    /**
     * Leaves every field null.
     */
    public Comment() {
    }

    /**
     * Sets only the ID; the other eighteen fields stay null.
     */
    public Comment(Long ID) {
        this.ID = ID;
    }

    /**
     * Nineteen arguments in field order: five Longs, a Short, four Integers and nine Strings.
     * Same-typed neighbours such as FID, PID and UID, or ZanNum and CaiNum, can therefore be
     * swapped without a compile error.
     */
    public Comment(Long id, Long FID, Long PID, Long UID, Long addTime, Short isCertify, Integer ZanNum,
                   Integer CaiNum, Integer UseFullNum, Integer shareNum, String chanel,
                   String msg, String atuNames, String UNickName, String UImg, String reUser,
                   String uGoodAt, String cName, String UTitle) {
        this.ID = id;
        this.FID = FID;
        this.PID = PID;
        this.UID = UID;
        this.AddTime = addTime;
        this.IsCertify = isCertify;
        this.ZanNum = ZanNum;
        this.CaiNum = CaiNum;
        this.UseFullNum = UseFullNum;
        this.ShareNum = shareNum;
        this.chanel = chanel;
        this.Msg = msg;
        this.AtUNames = atuNames;
        this.UNickName = UNickName;
        this.UImg = UImg;
        this.ReUser = reUser;
        this.uGoodAt = uGoodAt;
        this.cName = cName;
        this.UTitle = UTitle;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public String getAtUNames() {
        return AtUNames;
    }

    public String getCName() {
        return cName;
    }

    public Integer getCaiNum() {
        return CaiNum;
    }

    public String getChanel() {
        return chanel;
    }

    public Long getFID() {
        return FID;
    }

    public Long getID() {
        return ID;
    }

    public Short getIsCertify() {
        return IsCertify;
    }

    public String getMsg() {
        return Msg;
    }

    public Long getPID() {
        return PID;
    }

    public String getReUser() {
        return ReUser;
    }

    public Integer getShareNum() {
        return ShareNum;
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

    public String getUTitle() {
        return UTitle;
    }

    public Integer getUseFullNum() {
        return UseFullNum;
    }

    public Integer getZanNum() {
        return ZanNum;
    }

    public void setAddTime(Long addTime) {
        this.AddTime = addTime;
    }

    public void setAtUNames(String atUNames) {
        this.AtUNames = atUNames;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public void setCaiNum(Integer caiNum) {
        this.CaiNum = caiNum;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setFID(Long FID) {
        this.FID = FID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setIsCertify(Short isCertify) {
        this.IsCertify = isCertify;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public void setPID(Long PID) {
        this.PID = PID;
    }

    public void setReUser(String reUser) {
        this.ReUser = reUser;
    }

    public void setShareNum(Integer shareNum) {
        this.ShareNum = shareNum;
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

    public void setUTitle(String UTitle) {
        this.UTitle = UTitle;
    }

    public void setUseFullNum(Integer useFullNum) {
        this.UseFullNum = useFullNum;
    }

    public void setZanNum(Integer zanNum) {
        this.ZanNum = zanNum;
    }
}
