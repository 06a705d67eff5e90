/*
 * Result carrying a list of UserDyanmic entries. Success starts false and the list starts null.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.UserDyanmic;

import java.util.List;

public class DynamicsResult extends BaseResult {

	public List<UserDyanmic> dynamics;

	public DynamicsResult() {
		super();
		success = false;
	}

}
