package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getSecRelationPage.GetSecRelationPageResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class SecRelationLoader implements Runnable {
	final SecRelationHomeFragment fragment;

	SecRelationLoader(SecRelationHomeFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * This makes a network request, so it must not run on the main thread.
	 */
	public void run() {
		ISecRelation secRelation = ((NetworkAccess) BelvatroApplication
				.getServices().getService(
						"service_networkaccess_service")).getService(
				ISecRelation.class, true);
		GetSecRelationPageResult result = secRelation
				.getSecRelationPage(this.fragment.getAppId(),
						this.fragment.getAppToken());
		// A page that arrived marks started; a failed one leaves it as onStart set it.
		// handlePageResult is still called when the result is null.
		if (result != null) {
			this.fragment.started = true;
		}
		this.fragment.handlePageResult(result);
	}
}
