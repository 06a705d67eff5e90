package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Enterprise.getEnterpriseSearchHome.AD;
import com.belvatro.smarthome.android.app.activity.share.ShareLinkClickListener;

/**
 * A tapped enterprise home ad opens the item it links to (its Chanel and FID).
 */
class NewsDetailClickListener extends ShareLinkClickListener {
    final EnterpriseListFragment fragment;

    NewsDetailClickListener(EnterpriseListFragment fragment) {
        this.fragment = fragment;
    }

    void setDetail(AD ad) {
        setParams(null, ad.Chanel, ad.FID);
    }
}
