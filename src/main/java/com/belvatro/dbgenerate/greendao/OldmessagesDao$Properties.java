package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity Oldmessages.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class OldmessagesDao$Properties {

    /**
     * Each first argument is the column position used by readEntity; plus one, it is the
     * bindValues index. The last argument is the column name from createTable. All pass false, and
     * the table declares no PRIMARY KEY.
     */
    public final static g Location_latitude = new g(0, Double.class, "location_latitude", false, "LOCATION_LATITUDE");
    public final static g Location_longtitude = new g(1, Double.class, "location_longtitude", false, "LOCATION_LONGTITUDE");
    /**
     * Time_stamp2 sits at position 2, ahead of Time_stamp at 3, as in the table.
     */
    public final static g Time_stamp2 = new g(2, Long.class, "time_stamp2", false, "TIME_STAMP2");
    public final static g Time_stamp = new g(3, Long.class, "time_stamp", false, "TIME_STAMP");
    public final static g Read_flag = new g(4, Integer.class, "read_flag", false, "READ_FLAG");
    public final static g From_type = new g(5, Integer.class, "from_type", false, "FROM_TYPE");
    public final static g Msg_content_type = new g(6, Integer.class, "msg_content_type", false, "MSG_CONTENT_TYPE");
    public final static g Owner_id = new g(7, String.class, "owner_id", false, "OWNER_ID");
    public final static g Group_id = new g(8, String.class, "group_id", false, "GROUP_ID");
    public final static g Message_receiver = new g(9, String.class, "message_receiver", false, "MESSAGE_RECEIVER");
    public final static g Message_ref_id = new g(10, String.class, "message_ref_id", false, "MESSAGE_REF_ID");
    public final static g Message_type = new g(11, String.class, "message_type", false, "MESSAGE_TYPE");
    public final static g Message_context = new g(12, String.class, "message_context", false, "MESSAGE_CONTEXT");
}
