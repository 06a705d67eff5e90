/*
 * Shows an uploaded image in the apply activity when it receives a message with what == 1 and a
 * non-null obj. arg1 == 1 selects the card image and its URL; any other arg1 selects the license
 * image. Web URLs load through the connection manager, and anything else is loaded with
 * EntripriseApply.loadBitmap.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class ImageLoadHandler extends Handler {
    final EntripriseApply outer;

    ImageLoadHandler(EntripriseApply outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message message) {
        // obj is only checked for null; the URL is read from the activity's fields.
        if (message.what == 1 && message.obj != null) {
            ImageView imageView;
            // Defaults to the license URL and is replaced with cardUrl when arg1 is 1.
            String url = this.outer.licenseUrl;
            if (message.arg1 == 1) {
                imageView = this.outer.cardImage;
                url = this.outer.cardUrl;
            } else {
                imageView = this.outer.licenseImage;
            }
            Log.d("Halvard", "ready to show " + url);
            // A null target view skips loading.
            if (imageView != null) {
                Uri uri = Uri.parse(url);
                // Only "http" and "https" schemes go to the network loader; a plain file path has
                // no scheme and takes the loadBitmap path.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    BelvatroApplication.getConnectionManager().displayImage(uri.toString(), imageView);
                    return;
                }
                imageView.setImageBitmap(EntripriseApply.loadBitmap(url));
            }
        }
    }
}
