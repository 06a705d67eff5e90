package com.belvatro.smarthome.android.app.activity.enterprise;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class ImageLoadHandler extends Handler {
    final EntripriseApply outer;

    ImageLoadHandler(EntripriseApply entripriseApply) {
        this.outer = entripriseApply;
    }

    @Override
    public void handleMessage(Message message) {
        // Acts only on what 1 with a non-null obj. An arg1 of 1 selects the card image and URL;
        // any other value selects the license image and URL.
        if (message.what == 1 && message.obj != null) {
            ImageView imageView;
            String str = this.outer.licenseUrl;
            if (message.arg1 == 1) {
                imageView = this.outer.cardImage;
                str = this.outer.cardUrl;
            } else {
                imageView = this.outer.licenseImage;
            }
            Log.d("Halvard", "ready to show " + str);
            if (imageView != null) {
                Uri parse = Uri.parse(str);
                // http and https URLs load through the connection manager. Anything else is
                // treated as a local file path and decoded directly.
                if ("http".equals(parse.getScheme()) || "https".equals(parse.getScheme())) {
                    BelvatroApplication.getConnectionManager().displayImage(parse.toString(), imageView);
                    return;
                }
                imageView.setImageBitmap(EntripriseApply.loadBitmap(str));
            }
        }
    }
}
