/*
 * Abstract base for user-data screens that keeps result objects in fields. It exposes three of
 * them as Otto producers, so a newly registered subscriber for those types receives the current
 * instance at once. userInfo and userSettings have no producer here.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Produce;
import com.belvatro.smarthome.android.app.activity.CursorLoadActivity;

public abstract class UserDataActivity extends CursorLoadActivity{

	String moduleId = "10014";
	/**
	 * These getters run during construction, before onCreate.
	 */
	String sessionKey = getUid();
	String sessionToken = getPassword();
	DynamicsResult userInfo = new DynamicsResult();
	SubItemsResult subItemThingArray = new SubItemsResult();
	EmptyResult userOpenState = new EmptyResult();
	CertifyResult userCertify = new CertifyResult();
	UserInfoResult userSettings = new UserInfoResult();
	
	@Produce
	public SubItemsResult getSubItemThingArray() {
		return subItemThingArray;
	}

	
	@Produce
	public CertifyResult getUserCertify() {
		return userCertify;
	}

	
	@Produce
	public EmptyResult getUserOpenState() {
		return userOpenState;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
