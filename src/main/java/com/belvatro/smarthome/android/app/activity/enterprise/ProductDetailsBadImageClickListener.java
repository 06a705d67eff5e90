/*
 * Opens ImagePagerActivity on a tapped product picture, passing all picture URLs and the tapped
 * index.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ProductDetailsBadImageClickListener implements View.OnClickListener {
    final EnterpriseProductDetailsBad outer;
    private final String[] imageUrls;

    ProductDetailsBadImageClickListener(EnterpriseProductDetailsBad outer, String[] imageUrls) {
        this.outer = outer;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onClick(View view) {
        // An empty URL array makes the tap do nothing.
        if (this.imageUrls.length > 0) {
            // The view's tag must read as an integer string; a null tag becomes "null" and
            // parseInt throws NumberFormatException.
            int index = Integer.parseInt("" + view.getTag());
            Intent intent = new Intent(view.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", this.imageUrls);
            intent.putExtra("image_index", index);
            // This flag lets startActivity work even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        }
    }
}
