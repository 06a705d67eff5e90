/*
 * Result carrying a list of SubItemThing entries. Success starts false and the list starts null.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.SubItemThing;

import java.util.List;

public class SubItemsResult extends BaseResult {
	public List<SubItemThing> subItems;

	public SubItemsResult() {
		super();
		success = false;
	}

}
