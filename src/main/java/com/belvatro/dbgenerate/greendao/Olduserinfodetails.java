/*
 * Holds twelve fields with plain getters and setters and no validation or derived values: three
 * Long, two Integer and seven String. Every field is a boxed type, so any of them can hold null.
 * The no-argument constructor leaves everything null, and the twelve-argument constructor sets
 * every field at once.
 */
package com.belvatro.dbgenerate.greendao;

public class Olduserinfodetails {
    /**
     * serverid, endtime and begintime are Long and so hold 64-bit values; the class enforces no
     * order between begintime and endtime.
     */
    private Long serverid;
    private Long endtime;
    private Long begintime;
    private Integer userid;
    private Integer checkstate;
    private String content;
    private String infothumbnail;
    private String extradata;
    private String position;
    private String role;
    private String type;
    private String description;

    /**
     * Leaves every field null until the setters are called.
     */
    public Olduserinfodetails() {
    }

    /**
     * Parameters follow field declaration order: serverid, endtime, begintime, userid, checkstate,
     * then the seven Strings. This differs from the alphabetical order of the getters. A caller
     * passing begintime second would store it in endtime, and both are Long, so the compiler would
     * not catch it.
     */
    public Olduserinfodetails(Long serverid, Long endtime, Long begintime, Integer userid, Integer checkstate, String content, String infothumbnail, String extradata, String position, String role, String type, String description) {
        this.serverid = serverid;
        this.endtime = endtime;
        this.begintime = begintime;
        this.userid = userid;
        this.checkstate = checkstate;
        this.content = content;
        this.infothumbnail = infothumbnail;
        this.extradata = extradata;
        this.position = position;
        this.role = role;
        this.type = type;
        this.description = description;
    }

    public Long getBegintime() {
        return begintime;
    }

    public Integer getCheckstate() {
        return checkstate;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public Long getEndtime() {
        return endtime;
    }

    public String getExtradata() {
        return extradata;
    }

    public String getInfothumbnail() {
        return infothumbnail;
    }

    public String getPosition() {
        return position;
    }

    public String getRole() {
        return role;
    }

    public Long getServerid() {
        return serverid;
    }

    public String getType() {
        return type;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setBegintime(Long begintime) {
        this.begintime = begintime;
    }

    public void setCheckstate(Integer checkstate) {
        this.checkstate = checkstate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public void setExtradata(String extradata) {
        this.extradata = extradata;
    }

    public void setInfothumbnail(String infothumbnail) {
        this.infothumbnail = infothumbnail;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setServerid(Long serverid) {
        this.serverid = serverid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }
}
