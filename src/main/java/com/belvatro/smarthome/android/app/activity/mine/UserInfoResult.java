/*
 * Result carrying a UserInfo, with success starting false until a caller sets it.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.UserInfo;

public class UserInfoResult extends BaseResult {
	public UserInfo userInfo;

	public UserInfoResult() {
		super();
		success = false;
	}

}
