package com.belvatro.smarthome.android.app.adapter2;

/**
 * One friend or introduction request (V4MyChkFriends) shown by FriendRequestAdapter: category 2
 * with request type "cmdReq" asks me to introduce, "req" comes through an introducer
 * (middleUid/middleName); status 0 is undecided, 1 accepted, 2 ignored, 3 refused.
 */
public class FriendItem {
    public long requestId;
    public long userId;
    public String nickName;
    public String avatarUrl;
    public short badge;
    public String title;
    public String info;
    public String extra;
    public String remark;
    public short category;
    public String requestType;
    public short status;
    public long middleUid;
    public String middleName;
    public String sex;
    public String sign;
    public String uIntro;
}
