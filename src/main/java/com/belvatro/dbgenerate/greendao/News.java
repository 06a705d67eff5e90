/*
 * A mutable holder for one news record: a Long ID, six Strings and five Integers, each nullable
 * and passed through without validation or copying. Unlike MyShare, it keeps AddTime as a String
 * and uses Integer rather than Short for its numeric fields.
 */
package com.belvatro.dbgenerate.greendao;

public class News {

    /**
     * Key field; null until set by a caller or a constructor.
     */
    private Long ID;

    private String Title;

    private String PicPath;

    private String Intro;

    private String Author;

    private String Source;

    /**
     * Held as a String, not a number; nothing here parses or checks its format.
     */
    private String AddTime;

    /**
     * Boxed Integer fields distinguish "absent" (null) from 0.
     */
    private Integer ArtType;

    private Integer ShareNum;

    private Integer PingLunNum;

    private Integer ZanNum;

    private Integer CaiNum;

    /**
     * Leaves every field null.
     */
    public News() {
    }

    /**
     * Sets only ID; the other eleven fields stay null.
     */
    public News(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order fixes which argument lands in which field. Several neighbours share a type
     * (six Strings, five Integers), so a swapped argument still compiles.
     */
    public News(Long ID, String Title, String PicPath, String Intro, String Author, String Source, String AddTime, Integer ArtType, Integer ShareNum, Integer PingLunNum, Integer ZanNum, Integer CaiNum) {
        this.ID = ID;
        this.Title = Title;
        this.PicPath = PicPath;
        this.Intro = Intro;
        this.Author = Author;
        this.Source = Source;
        this.AddTime = AddTime;
        this.ArtType = ArtType;
        this.ShareNum = ShareNum;
        this.PingLunNum = PingLunNum;
        this.ZanNum = ZanNum;
        this.CaiNum = CaiNum;
    }

    /**
     * Plain accessors with no checks; setting null is allowed for every field.
     */
    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String Source) {
        this.Source = Source;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public Integer getArtType() {
        return ArtType;
    }

    public void setArtType(Integer ArtType) {
        this.ArtType = ArtType;
    }

    public Integer getShareNum() {
        return ShareNum;
    }

    public void setShareNum(Integer ShareNum) {
        this.ShareNum = ShareNum;
    }

    public Integer getPingLunNum() {
        return PingLunNum;
    }

    public void setPingLunNum(Integer PingLunNum) {
        this.PingLunNum = PingLunNum;
    }

    public Integer getZanNum() {
        return ZanNum;
    }

    public void setZanNum(Integer ZanNum) {
        this.ZanNum = ZanNum;
    }

    public Integer getCaiNum() {
        return CaiNum;
    }

    public void setCaiNum(Integer CaiNum) {
        this.CaiNum = CaiNum;
    }

}
