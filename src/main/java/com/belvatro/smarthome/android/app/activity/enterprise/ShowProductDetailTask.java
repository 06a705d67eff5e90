/*
 * Fills the product screen from a loaded record: title into nameView, proIntro into priceView,
 * then the share count, zan state and pictures. It also gives the record's UID to the comment
 * adapter.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum;
import com.belvatro.generate.Enterprise.getEnterpriseProductByID.GetEnterpriseProductByIDResult;

class ShowProductDetailTask implements Runnable {
	final EnterpriseProductDetails details;
	private final Datum datum;
	private final GetEnterpriseProductByIDResult result;

	ShowProductDetailTask(EnterpriseProductDetails details,  Datum datum, GetEnterpriseProductByIDResult result) {
		this.details = details;
		this.datum = datum;
		this.result = result;
	}

	@Override
	public void run() {
		details.nameView.setText(datum.proTitle);
		details.priceView.setText(datum.proIntro);
		details.bindShareCount(datum);
		// Passes true then false, where UpdateZanCountTask passes false and the vote direction.
		details.bindZanState(result, true, false);
		details.loadPictures(datum.proPics);
		// If the comment adapter does not exist yet, the owner id is not passed on.
		if (details.commentAdapter != null) {
			details.commentAdapter.setCurrentUserId(datum.UID);
		}
	}
}
