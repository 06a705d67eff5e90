/*
 * Turns the dialog choice into a startActivityForResult call, so the picked or taken image comes
 * back to EnterpriseLogoManager's onActivityResult under request code 1 or 2.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belvatro.smarthome.android.app.common.ImageUtils;

import java.io.File;

/**
 * The picture source chosen in EnterpriseLogoManager's picker: 0 the gallery (request 1), 1 the camera into
 * EnterpriseLogoManager.logoPath (request 2).
 */
class LogoPickListener implements DialogInterface.OnClickListener {
    final EnterpriseLogoManager activity;

    LogoPickListener(EnterpriseLogoManager activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every value other than 0 falls through to the camera branch.
        if (which == 0) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        } else {
            // mkdirs creates any missing parent folders and just returns false when the folder
            // already exists.
            File dir = new File(Environment.getExternalStorageDirectory(), "belvaTro/Camera");
            dir.mkdirs();
            // The camera writes to the file and hands back no path, so the path is stored in the
            // static field for use after it returns.
            EnterpriseLogoManager.logoPath = new File(dir, ImageUtils.currentTimestamp() + ".jpg").getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT tells the camera app to write the full-size image to this file URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(EnterpriseLogoManager.logoPath)));
            activity.startActivityForResult(intent, 2);
        }
    }
}
