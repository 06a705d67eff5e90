/*
 * Holds one row of the SysMsg table as eight nullable wrapper fields, from the ID key to AddTime.
 * The full constructor takes them in the same order in which SysMsgDao reads the columns, so the
 * two must change together.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 系统消息表
 */
public class SysMsg {

    private Long ID;
    private Long FromUID;
    private Long ToUID;
    private Long FID;
    private String Chanel;
    private String Msg;
    /**
     * Short rather than Boolean, stored by the DAO as an INTEGER column.
     */
    private Short IsRead;
    private Long AddTime;

    public SysMsg() {
    }

    /**
     * Sets only the key; every other field stays null until set.
     */
    public SysMsg(Long ID) {
        this.ID = ID;
    }

    /**
     * Argument order matches the column order used by SysMsgDao.readEntity, from ID at position 0
     * to AddTime at position 7.
     */
    public SysMsg(Long ID, Long FromUID, Long ToUID, Long FID, String Chanel, String Msg, Short IsRead, Long AddTime) {
        this.ID = ID;
        this.FromUID = FromUID;
        this.ToUID = ToUID;
        this.FID = FID;
        this.Chanel = Chanel;
        this.Msg = Msg;
        this.IsRead = IsRead;
        this.AddTime = AddTime;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public Long getFromUID() {
        return FromUID;
    }

    public void setFromUID(Long FromUID) {
        this.FromUID = FromUID;
    }

    public Long getToUID() {
        return ToUID;
    }

    public void setToUID(Long ToUID) {
        this.ToUID = ToUID;
    }

    public Long getFID() {
        return FID;
    }

    public void setFID(Long FID) {
        this.FID = FID;
    }

    public String getChanel() {
        return Chanel;
    }

    public void setChanel(String Chanel) {
        this.Chanel = Chanel;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Short getIsRead() {
        return IsRead;
    }

    public void setIsRead(Short IsRead) {
        this.IsRead = IsRead;
    }

    public Long getAddTime() {
        return AddTime;
    }

    public void setAddTime(Long AddTime) {
        this.AddTime = AddTime;
    }

}
