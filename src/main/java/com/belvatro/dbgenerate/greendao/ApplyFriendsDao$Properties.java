package com.belvatro.dbgenerate.greendao;

import de.a.a.g;

/**
 * Properties of entity ApplyFriends.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class ApplyFriendsDao$Properties {
	/**
	 * The first argument matches the column position used in readEntity. The last matches the SQL
	 * column name in createTable. Only ID passes true.
	 */
	public final static g ID = new g(0, Long.class, "ID", true, "ID");
	public final static g OwnerID = new g(1, Long.class, "OwnerID", false, "OWNER_ID");
	public final static g UID = new g(2, Long.class, "UID", false, "UID");
	public final static g UImg = new g(3, String.class, "UImg", false, "UIMG");
	public final static g UNickName = new g(4, String.class, "UNickName", false, "UNICK_NAME");
	public final static g USign = new g(5, String.class, "USign", false, "USIGN");
	public final static g UIntro = new g(6, String.class, "UIntro", false, "UINTRO");
	public final static g Demo = new g(7, String.class, "Demo", false, "DEMO");
	public final static g IsChk = new g(8, Short.class, "IsChk", false, "IS_CHK");
	/**
	 * The third argument keeps the entity's spelling, uGoodAt, even though the constant is
	 * UGoodAt.
	 */
	public final static g UGoodAt = new g(9, String.class, "uGoodAt", false, "U_GOOD_AT");
	public final static g IsCertify = new g(10, Short.class, "IsCertify", false, "IS_CERTIFY");
	public final static g USex = new g(11, String.class, "USex", false, "USEX");
	public final static g CCName = new g(12, String.class, "cCName", false, "C_CNAME");
	public final static g CUTitle = new g(13, String.class, "cUTitle", false, "C_UTITLE");
};
