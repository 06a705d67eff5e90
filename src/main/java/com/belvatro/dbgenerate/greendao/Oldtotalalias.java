/*
 * Plain holder for five nullable values: three strings and two Integer numbers, set through the
 * all-argument constructor or the setters with no checks. Unlike the other entities in this
 * package, it has no ID field, so none of its values is marked as a row key.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * Oldtotalalias entity.
 */
public class Oldtotalalias {

    private String name;
    private String aliasgroup;
    private String description;
    private Integer duration;
    private Integer aliasversion;

    public Oldtotalalias() {
    }

    /**
     * Arguments are stored as given, nulls included; nothing is validated or defaulted.
     */
    public Oldtotalalias(String name, String aliasgroup, String description, Integer duration, Integer aliasversion) {
        this.name = name;
        this.aliasgroup = aliasgroup;
        this.description = description;
        this.duration = duration;
        this.aliasversion = aliasversion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAliasgroup() {
        return aliasgroup;
    }

    public void setAliasgroup(String aliasgroup) {
        this.aliasgroup = aliasgroup;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getAliasversion() {
        return aliasversion;
    }

    public void setAliasversion(Integer aliasversion) {
        this.aliasversion = aliasversion;
    }

}
