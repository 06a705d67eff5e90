/*
 * Pairs a loader id with an optional Bundle of arguments. The one-argument constructor leaves the
 * Bundle null.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Bundle;

public class LoaderArgs {
	int loaderId;
	Bundle args;

	public LoaderArgs(int id) {
		this(id, null);
	}

	public LoaderArgs(int id, Bundle args) {
		this.loaderId = id;
		this.args = args;
	}
}
