/*
 * Result with no payload whose success flag starts false instead of true.
 */
package com.belvatro.smarthome.android.app.activity.mine;

public class EmptyResult extends BaseResult {

	public EmptyResult() {
		super();
		success = false;
	}

}
