/*
 * Holds one row of the Oldmessages table: two Double, two Long, three Integer and six String
 * fields, all nullable, with no identifier field. OldmessagesDao builds instances with the
 * thirteen-argument constructor or fills existing ones through the setters. It reads them back
 * through the getters when it binds an insert or update.
 */
package com.belvatro.dbgenerate.greendao;

public class Oldmessages {

    /**
     * Fields are declared in the table's column order, the same order followed by the DAO's
     * ordinals, its CREATE TABLE list and its binding indices.
     */
    private Double location_latitude;
    private Double location_longtitude;
    private Long time_stamp2;
    private Long time_stamp;
    private Integer read_flag;
    private Integer from_type;
    private Integer msg_content_type;
    private String owner_id;
    private String group_id;
    private String message_receiver;
    private String message_ref_id;
    private String message_type;
    private String message_context;

    /**
     * Leaves every field null, so the DAO's three-argument readEntity can then fill it through the
     * setters.
     */
    public Oldmessages() {
    }

    /**
     * Parameters are positional and several share a type. Swapping two of them, such as
     * time_stamp2 and time_stamp or any two of the six Strings, still compiles but files each
     * value under the wrong column. OldmessagesDao.readEntity passes cursor columns 0 to 12 in
     * exactly this order.
     */
    public Oldmessages(Double location_latitude, Double location_longtitude, Long time_stamp2, Long time_stamp, Integer read_flag, Integer from_type, Integer msg_content_type, String owner_id, String group_id, String message_receiver, String message_ref_id, String message_type, String message_context) {
        this.location_latitude = location_latitude;
        this.location_longtitude = location_longtitude;
        this.time_stamp2 = time_stamp2;
        this.time_stamp = time_stamp;
        this.read_flag = read_flag;
        this.from_type = from_type;
        this.msg_content_type = msg_content_type;
        this.owner_id = owner_id;
        this.group_id = group_id;
        this.message_receiver = message_receiver;
        this.message_ref_id = message_ref_id;
        this.message_type = message_type;
        this.message_context = message_context;
    }

    public Integer getFrom_type() {
        return from_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public Double getLocation_latitude() {
        return location_latitude;
    }

    public Double getLocation_longtitude() {
        return location_longtitude;
    }

    public String getMessage_context() {
        return message_context;
    }

    public String getMessage_receiver() {
        return message_receiver;
    }

    public String getMessage_ref_id() {
        return message_ref_id;
    }

    public String getMessage_type() {
        return message_type;
    }

    public Integer getMsg_content_type() {
        return msg_content_type;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public Integer getRead_flag() {
        return read_flag;
    }

    public Long getTime_stamp() {
        return time_stamp;
    }

    public Long getTime_stamp2() {
        return time_stamp2;
    }

    /**
     * Setters store the value as given, null included, and the DAO binds a null field as SQL NULL.
     */
    public void setFrom_type(Integer from_type) {
        this.from_type = from_type;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setLocation_latitude(Double location_latitude) {
        this.location_latitude = location_latitude;
    }

    public void setLocation_longtitude(Double location_longtitude) {
        this.location_longtitude = location_longtitude;
    }

    public void setMessage_context(String message_context) {
        this.message_context = message_context;
    }

    public void setMessage_receiver(String message_receiver) {
        this.message_receiver = message_receiver;
    }

    public void setMessage_ref_id(String message_ref_id) {
        this.message_ref_id = message_ref_id;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setMsg_content_type(Integer msg_content_type) {
        this.msg_content_type = msg_content_type;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setRead_flag(Integer read_flag) {
        this.read_flag = read_flag;
    }

    public void setTime_stamp(Long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setTime_stamp2(Long time_stamp2) {
        this.time_stamp2 = time_stamp2;
    }

}
