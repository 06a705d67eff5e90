/*
 * Plain Serializable holder for one reply record: a type code, a referenced message id, its own id
 * and four text fields. Every field uses a wrapper or String type, so any of them can be null.
 * DaoSession registers this class as the entity handled by MsgCommentReplayDao.
 */
package com.belvatro.dbgenerate.greendao;

import java.io.Serializable;

public class MsgCommentReplay  implements Serializable{
	
	/**
	 * Fixed so that Java serialization keeps accepting stored or sent instances after the class is
	 * edited. Changing the value makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -2966593705492737101L;
	private Integer MsgType;
	private Long MsgReferenceID;
	private Long ID;
	private String UNickName;//回复用户
	private String ReUser;//被回复用户
	private String Msg;//消息内容
	private String UAliasName;//前缀名称

	public MsgCommentReplay() {
	}

	/**
	 * Sets only ID, so every other field stays null until its setter is called.
	 */
	public MsgCommentReplay(Long ID) {
        this.ID = ID;
    }
	/**
	 * MsgReferenceID and ID are both Long, so passing them swapped still compiles. The order is
	 * MsgType, MsgReferenceID, ID, then the four strings, which differs from the order of the
	 * getters below.
	 */
	public MsgCommentReplay(Integer MsgType, Long MsgReferenceID, Long ID, String UNickName, String ReUser, String Msg , String UAliasName) {
        this.MsgType = MsgType;
        this.MsgReferenceID = MsgReferenceID;
        this.ID = ID;
        this.UNickName = UNickName;
        this.ReUser = ReUser;
        this.Msg = Msg;
        this.UAliasName = UAliasName;

    }


    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUNickName() {
        return this.UNickName;
    }

    public void setUNickName(String UNickName) {
        this.UNickName = UNickName;
    }

    public String getReUser() {
        return this.ReUser;
    }

    public void setReUser(String ReUser) {
        this.ReUser = ReUser;
    }

    public String getMsg() {
        return this.Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Long getMsgReferenceID() {
        return this.MsgReferenceID;
    }

    public void setMsgReferenceID(Long MsgReferenceID) {
        this.MsgReferenceID = MsgReferenceID;
    }

    public Integer getMsgType() {
        return this.MsgType;
    }

    public void setMsgType(Integer MsgType) {
        this.MsgType = MsgType;
    }

	public String getUAliasName() {
		return UAliasName;
	}

	public void setUAliasName(String UAliasName) {
		this.UAliasName = UAliasName;
	}

}
