/*
 * Holds one row of the SubItemThing table: an ID key, the owning UID, a Short Type code and a
 * String Value. All are nullable wrappers, so a NULL column maps to null. SubItemThingDao builds
 * it through the four-argument constructor and writes ID back after insert.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 用户兴趣表 (Type 401-408)
 */
public class SubItemThing {

    private Long ID;
    private Long UID;
    private Short Type;
    private String Value;

    public SubItemThing() {
    }

    public SubItemThing(Long ID) {
        this.ID = ID;
    }

    public SubItemThing(Long ID, Long UID, Short Type, String Value) {
        this.ID = ID;
        this.UID = UID;
        this.Type = Type;
        this.Value = Value;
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

    public Short getType() {
        return Type;
    }

    public void setType(Short Type) {
        this.Type = Type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

}
