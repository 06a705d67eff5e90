/*
 * Holds one row of the MsgCommentUp table in memory, using wrapper types so each NULL column stays
 * null. MsgCommentUpDao fills it through the five-argument constructor or the setters, and reads
 * it back through the getters.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 点赞记录表 (likes of a share)
 */
public class MsgCommentUp {

    /**
     * Field order matches the table's columns 0 to 4.
     */
    private Integer MsgType;
    private Long MsgReferenceID;
    /**
     * Null until the row is inserted; the DAO then stores the row id here.
     */
    private Long ID;
    private Long UID;
    private String UNickName;

    public MsgCommentUp() {
    }

    public MsgCommentUp(Long ID) {
        this.ID = ID;
    }

    /**
     * Parameter order must match MsgCommentUpDao.readEntity, which passes columns 0 to 4 by
     * position. Swapping MsgReferenceID, ID and UID would still compile, since all three are Long.
     */
    public MsgCommentUp(Integer MsgType, Long MsgReferenceID, Long ID, Long UID, String UNickName) {
        this.MsgType = MsgType;
        this.MsgReferenceID = MsgReferenceID;
        this.ID = ID;
        this.UID = UID;
        this.UNickName = UNickName;
    }

    public Integer getMsgType() {
        return MsgType;
    }

    public void setMsgType(Integer MsgType) {
        this.MsgType = MsgType;
    }

    public Long getMsgReferenceID() {
        return MsgReferenceID;
    }

    public void setMsgReferenceID(Long MsgReferenceID) {
        this.MsgReferenceID = MsgReferenceID;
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

    public String getUNickName() {
        return UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

}
