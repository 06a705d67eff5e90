/*
 * Result carrying a UserCertify, with success starting false until a caller sets it.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.UserCertify;

public class CertifyResult extends BaseResult {
	public UserCertify certify;

	public CertifyResult() {
		super();
		success = false;
	}

}
