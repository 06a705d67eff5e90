/*
 * Holds one row of the Oldsecuritysettings table as six fields with plain getters and setters.
 * OldsecuritysettingsDao fills it from a cursor and reads it through the getters when binding
 * statements. Boxed types let each column come back as null.
 */
package com.belvatro.dbgenerate.greendao;

public class Oldsecuritysettings {
    private Integer itemgroup;
    private Integer itemsetting;
    private Integer settingscopegroup;
    /**
     * userid is a String here and is stored in a TEXT column.
     */
    private String userid;
    private String itemname;
    private Long time;

    public Oldsecuritysettings() {
    }

    /**
     * Parameter order matches column order 0 to 5 of OldsecuritysettingsDao.Properties, which
     * readEntity relies on when passing cursor values by position.
     */
    public Oldsecuritysettings(Integer itemgroup, Integer itemsetting, Integer settingscopegroup, String userid, String itemname, Long time) {
        this.itemgroup = itemgroup;
        this.itemsetting = itemsetting;
        this.settingscopegroup = settingscopegroup;
        this.userid = userid;
        this.itemname = itemname;
        this.time = time;
    }

    public Integer getItemgroup() {
        return itemgroup;
    }

    public String getItemname() {
        return itemname;
    }

    public Integer getItemsetting() {
        return itemsetting;
    }

    public Integer getSettingscopegroup() {
        return settingscopegroup;
    }

    public Long getTime() {
        return time;
    }

    public String getUserid() {
        return userid;
    }

    public void setItemgroup(Integer itemgroup) {
        this.itemgroup = itemgroup;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public void setItemsetting(Integer itemsetting) {
        this.itemsetting = itemsetting;
    }

    public void setSettingscopegroup(Integer settingscopegroup) {
        this.settingscopegroup = settingscopegroup;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
