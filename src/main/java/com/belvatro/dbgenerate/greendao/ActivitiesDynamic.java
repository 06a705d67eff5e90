/*
 * Holds one row of the ActivitiesDynamic table as a plain mutable object: ActivitiesDynamicDao
 * builds it through the four-argument constructor or refills it through the setters, and since
 * every field is a wrapper type, any of them may be null.
 */
package com.belvatro.dbgenerate.greendao;

/**
 * 活动动态
 */
public class ActivitiesDynamic {

	
	private Long ID;
	//所属活动ID
	private Long OwnerID;
	private Short isFav;
	private Short isPart;

	public ActivitiesDynamic() {
	}

	public ActivitiesDynamic(Long ID, Long OwnerID, Short isFav, Short isPart) {
		this.ID = ID;
		this.OwnerID = OwnerID;
		this.isFav = isFav;
		this.isPart = isPart;
	}

	public Long getID() {
		return ID;
	}

	public Short getIsFav() {
		return isFav;
	}

	public Short getIsPart() {
		return isPart;
	}

	public Long getOwnerID() {
		return OwnerID;
	}

	public void setID(Long ID) {
		this.ID = ID;
	}

	public void setIsFav(Short isFav) {
		this.isFav = isFav;
	}

	public void setIsPart(Short isPart) {
		this.isPart = isPart;
	}

	public void setOwnerID(Long OwnerID) {
		this.OwnerID = OwnerID;
	}

}
