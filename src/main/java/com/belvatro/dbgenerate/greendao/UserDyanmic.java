/*
 * Holds one row of the UserDyanmic table, with one boxed field per column, filled and read by
 * UserDyanmicDao. Nulls pass through unchanged in both directions, so a field is null exactly when
 * its column is NULL. ID stays null until the DAO writes the inserted row id into it.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 用户经历表 (EventType 500 work, 501 education, 502 honour)
 */
public class UserDyanmic {

    private Long ID;
    private Long UID;
    /**
     * Stored as INTEGER through a Short; nothing here restricts which numbers it may hold.
     */
    private Short EventType;
    private String EventPostion;
    private String EventTitle;
    private String EventIntro;
    private Long EventSTime;
    private Long EventETime;
    private Long AddTime;
    private Short IsChk;

    public UserDyanmic() {
    }

    /**
     * Sets only the key; the nine other fields stay null.
     */
    public UserDyanmic(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order mirrors columns 0 to 9 passed positionally by UserDyanmicDao.readEntity.
     * EventSTime, EventETime and AddTime are all Long, so swapping two of them here would compile
     * but store the wrong values.
     */
    public UserDyanmic(Long ID, Long UID, Short EventType, String EventPostion, String EventTitle, String EventIntro, Long EventSTime, Long EventETime, Long AddTime, Short IsChk) {
        this.ID = ID;
        this.UID = UID;
        this.EventType = EventType;
        this.EventPostion = EventPostion;
        this.EventTitle = EventTitle;
        this.EventIntro = EventIntro;
        this.EventSTime = EventSTime;
        this.EventETime = EventETime;
        this.AddTime = AddTime;
        this.IsChk = IsChk;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getUID() {
        return UID;
    }

    public void setUID(Long UID) {
        this.UID = UID;
    }

    public Short getEventType() {
        return EventType;
    }

    public void setEventType(Short EventType) {
        this.EventType = EventType;
    }

    public String getEventPostion() {
        return EventPostion;
    }

    public void setEventPostion(String EventPostion) {
        this.EventPostion = EventPostion;
    }

    public String getEventTitle() {
        return EventTitle;
    }

    public void setEventTitle(String EventTitle) {
        this.EventTitle = EventTitle;
    }

    public String getEventIntro() {
        return EventIntro;
    }

    public void setEventIntro(String EventIntro) {
        this.EventIntro = EventIntro;
    }

    public Long getEventSTime() {
        return EventSTime;
    }

    public void setEventSTime(Long EventSTime) {
        this.EventSTime = EventSTime;
    }

    public Long getEventETime() {
        return EventETime;
    }

    public void setEventETime(Long EventETime) {
        this.EventETime = EventETime;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

    public Short getIsChk() {
        return IsChk;
    }

    public void setIsChk(Short IsChk) {
        this.IsChk = IsChk;
    }

}
