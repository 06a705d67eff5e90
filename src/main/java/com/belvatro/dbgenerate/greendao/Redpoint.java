/*
 * Plain holder for one Redpoint row: a Long uid and three Integer fields (key, local and server),
 * all nullable and set without checks. The four-argument constructor's parameter order, uid then
 * key, local and server, is the column order RedpointDao reads from the cursor.
 */
package com.belvatro.dbgenerate.greendao;

public class Redpoint {

    private Long uid;
    private Integer key;
    private Integer local;
    private Integer server;

    public Redpoint() {
    }

    public Redpoint(Long uid, Integer key, Integer local, Integer server) {
        this.uid = uid;
        this.key = key;
        this.local = local;
        this.server = server;
    }

    public Integer getKey() {
        return key;
    }

    public Integer getLocal() {
        return local;
    }

    public Integer getServer() {
        return server;
    }

    public Long getUid() {
        return uid;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setLocal(Integer local) {
        this.local = local;
    }

    public void setServer(Integer server) {
        this.server = server;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

}
