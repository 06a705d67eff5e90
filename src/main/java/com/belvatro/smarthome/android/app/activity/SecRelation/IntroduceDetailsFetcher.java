/*
 * Fetches the details of one introduction, keyed by relatedId and userId plus the screen's
 * password and uid, and hands the result to IntroduceDetails.onDetailsResult.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getIntroduceDetails.GetIntroduceDetailsResult;

class IntroduceDetailsFetcher implements Runnable {
	IntroduceDetailsFetcher(final IntroduceDetails details, final String relatedId, final String userId) {
		this.details = details;
		this.userId = userId;
		this.relatedId = relatedId;
	}
	
	final IntroduceDetails details;
	private final String userId;
	private final String relatedId;
	
	@Override
	public void run() {
		// The service call returns its result directly, so run() blocks its thread until the
		// response arrives.
		GetIntroduceDetailsResult result = IntroduceDetails.getNetworkService().getService(ISecRelation.class, true).getIntroduceDetails(relatedId, details.getPassword(), userId, details.getUid());
		// A null result is passed on unchanged, so onDetailsResult must accept null.
		details.onDetailsResult(result);
	}
}
