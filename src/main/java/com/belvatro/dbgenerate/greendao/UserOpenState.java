/*
 * Holds one user's per-field visibility settings as nullable Short flags keyed by a Long UID; it
 * is a plain data holder with a getter and setter per field and no logic of its own.
 */
package com.belvatro.dbgenerate.greendao;

public class UserOpenState
{

	private Long UID;
	/**
	 * Each flag is a Short that stays null when the chosen constructor leaves it unset; nothing
	 * here checks or limits the values stored.
	 */
	private Short eduIsVisibile;
	private Short fansIsVisibile;
	private Short weixinIsVisibile;
	private Short workexpIsVisibile;
	private Short friendsIsVisibile;
	private Short workingIsVisibile;
	private Short mobileIsVisibile;
	private Short hobbyIsVisibile;
	private Short qqIsVisibile;
	private Short weiboIsVisibile;
	/**
	 * The no-argument constructor leaves all eleven fields null.
	 */
	public UserOpenState() {
	}

	/**
	 * Sets only UID; the ten flags stay null until their setters are called.
	 */
	public UserOpenState(Long UID)
	{
		this.UID = UID;
	}

	/**
	 * Arguments are assigned in declaration order. Swapping two adjacent Short arguments at a call
	 * site still compiles and stores each flag in the other's field.
	 */
	public UserOpenState(Long UID, Short eduIsVisibile, Short fansIsVisibile, Short weixinIsVisibile, Short workexpIsVisibile, Short friendsIsVisibile, Short workingIsVisibile, Short mobileIsVisibile, Short hobbyIsVisibile, Short qqIsVisibile, Short weiboIsVisibile)
	{
		this.UID = UID;
		this.eduIsVisibile = eduIsVisibile;
		this.fansIsVisibile = fansIsVisibile;
		this.weixinIsVisibile = weixinIsVisibile;
		this.workexpIsVisibile = workexpIsVisibile;
		this.friendsIsVisibile = friendsIsVisibile;
		this.workingIsVisibile = workingIsVisibile;
		this.mobileIsVisibile = mobileIsVisibile;
		this.hobbyIsVisibile = hobbyIsVisibile;
		this.qqIsVisibile = qqIsVisibile;
		this.weiboIsVisibile = weiboIsVisibile;
	}

	public Short getEduIsVisibile()
	{
		return eduIsVisibile;
	}

	public Short getFansIsVisibile()
	{
		return fansIsVisibile;
	}

	public Short getFriendsIsVisibile()
	{
		return friendsIsVisibile;
	}

	public Short getHobbyIsVisibile()
	{
		return hobbyIsVisibile;
	}

	public Short getMobileIsVisibile()
	{
		return mobileIsVisibile;
	}

	public Short getQqIsVisibile()
	{
		return qqIsVisibile;
	}

	public Long getUID()
	{
		return UID;
	}

	public Short getWeiboIsVisibile()
	{
		return weiboIsVisibile;
	}

	public Short getWeixinIsVisibile()
	{
		return weixinIsVisibile;
	}

	public Short getWorkexpIsVisibile()
	{
		return workexpIsVisibile;
	}

	public Short getWorkingIsVisibile()
	{
		return workingIsVisibile;
	}

	public void setEduIsVisibile(Short eduIsVisibile)
	{
		this.eduIsVisibile = eduIsVisibile;
	}

	public void setFansIsVisibile(Short fansIsVisibile)
	{
		this.fansIsVisibile = fansIsVisibile;
	}

	public void setFriendsIsVisibile(Short friendsIsVisibile)
	{
		this.friendsIsVisibile = friendsIsVisibile;
	}

	public void setHobbyIsVisibile(Short hobbyIsVisibile)
	{
		this.hobbyIsVisibile = hobbyIsVisibile;
	}

	public void setMobileIsVisibile(Short mobileIsVisibile)
	{
		this.mobileIsVisibile = mobileIsVisibile;
	}

	public void setQqIsVisibile(Short qqIsVisibile)
	{
		this.qqIsVisibile = qqIsVisibile;
	}

	/**
	 * Replaces the key without touching any flag.
	 */
	public void setUID(Long UID)
	{
		this.UID = UID;
	}

	public void setWeiboIsVisibile(Short weiboIsVisibile)
	{
		this.weiboIsVisibile = weiboIsVisibile;
	}

	public void setWeixinIsVisibile(Short weixinIsVisibile)
	{
		this.weixinIsVisibile = weixinIsVisibile;
	}

	public void setWorkexpIsVisibile(Short workexpIsVisibile)
	{
		this.workexpIsVisibile = workexpIsVisibile;
	}

	public void setWorkingIsVisibile(Short workingIsVisibile)
	{
		this.workingIsVisibile = workingIsVisibile;
	}

}
