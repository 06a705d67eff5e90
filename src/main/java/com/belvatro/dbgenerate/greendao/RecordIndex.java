/*
 * Plain holder for one RecordIndex row: two Integer and two Long fields, all nullable, with
 * getters and setters that assign without checks. The four-argument constructor takes tableID,
 * tableType, ownerID and recordID in the same order that RecordIndexDao reads the columns from a
 * cursor.
 */
package com.belvatro.dbgenerate.greendao;

public class RecordIndex {

    private Integer tableID;
    private Integer tableType;
    private Long ownerID;
    private Long recordID;

    public RecordIndex() {
    }

    public RecordIndex(Integer tableID, Integer tableType, Long ownerID, Long recordID) {
        this.tableID = tableID;
        this.tableType = tableType;
        this.ownerID = ownerID;
        this.recordID = recordID;
    }

    public Long getOwnerID() {
        return ownerID;
    }

    public Long getRecordID() {
        return recordID;
    }

    public Integer getTableID() {
        return tableID;
    }

    public Integer getTableType() {
        return tableType;
    }

    public void setOwnerID(Long ownerID) {
        this.ownerID = ownerID;
    }

    public void setRecordID(Long recordID) {
        this.recordID = recordID;
    }

    public void setTableID(Integer tableID) {
        this.tableID = tableID;
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

}
