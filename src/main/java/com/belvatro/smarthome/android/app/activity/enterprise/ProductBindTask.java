/*
 * Fills the details screen from one product record: title, intro and pictures. It also hands the
 * product's UID to the comment adapter.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.generate.Enterprise.getEnterpriseProductByID.Datum;

class ProductBindTask implements Runnable {
    final EnterpriseProductDetailsBad outer;
    private final Datum product;

    ProductBindTask(EnterpriseProductDetailsBad enterpriseProductDetailsBad, Datum datum) {
        this.outer = enterpriseProductDetailsBad;
        this.product = datum;
    }

    @Override
    public void run() {
        this.outer.titleView.setText(this.product.proTitle);
        this.outer.subtitleView.setText(this.product.proIntro);
        this.outer.showImages(this.product.proPics);
        // The UID is only handed over when commentAdapter already exists at the time this runs.
        if (this.outer.commentAdapter != null) {
            this.outer.commentAdapter.setExtraData(this.product.UID);
        }
    }
}
