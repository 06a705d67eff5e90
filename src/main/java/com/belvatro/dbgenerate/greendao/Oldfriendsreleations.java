/*
 * Holds one row of the Oldfriendsreleations table as three nullable Integer fields, which
 * OldfriendsreleationsDao reads and writes through the getters, the setters and the full
 * constructor.
 */
package com.belvatro.dbgenerate.greendao;

public class Oldfriendsreleations {

    private Integer id;
    private Integer friendsid;
    private Integer friendtype;

    public Oldfriendsreleations() {
    }

    /**
     * The argument order must follow column order, since OldfriendsreleationsDao.readEntity passes
     * cursor columns 0, 1 and 2 by position.
     */
    public Oldfriendsreleations(Integer id, Integer friendsid, Integer friendtype) {
        this.id = id;
        this.friendsid = friendsid;
        this.friendtype = friendtype;
    }

    public Integer getFriendsid() {
        return friendsid;
    }

    public Integer getFriendtype() {
        return friendtype;
    }

    public Integer getId() {
        return id;
    }

    public void setFriendsid(Integer friendsid) {
        this.friendsid = friendsid;
    }

    public void setFriendtype(Integer friendtype) {
        this.friendtype = friendtype;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
