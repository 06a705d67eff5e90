/*
 * Group member entry holding only a public integer id.
 */
package com.belvatro.smarthome.android.app.model;

public class GroupMember {
	public int id;
}
