/*
 * Holds one alias record as four nullable fields, a Long ID plus group, name and intro strings,
 * which are set through the constructors or setters and read back unchanged through the matching
 * getters.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * Alias entity.
 */
public class Alias {

    private Long ID;
    private String group;
    private String name;
    private String intro;

    public Alias() {
    }

    /**
     * Sets only the ID; group, name and intro stay null until their setters are called.
     */
    public Alias(Long ID) {
        this.ID = ID;
    }

    public Alias(Long ID, String group, String name, String intro) {
        this.ID = ID;
        this.group = group;
        this.name = name;
        this.intro = intro;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

}
