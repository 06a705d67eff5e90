/*
 * Offers the same choice as LogoPickListener for several image slots. The slot id is folded into
 * the request code, so the result tells both the slot and the source. For example, id 3 gives 103
 * from the gallery and 203 from the camera.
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
 * The picture source chosen in EntripriseApply's picker: 0 the gallery (request 100 + id), 1 the camera into
 * EntripriseApply.imagePath (request 200 + id).
 */
class PickerClickListener implements DialogInterface.OnClickListener {
    final EntripriseApply activity;
    /**
     * The two code ranges stay apart only while id is below 100; id 100 would give gallery code
     * 200, the camera code of id 0.
     */
    private final int id;

    PickerClickListener(EntripriseApply activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100 + id);
        } else {
            File dir = new File(Environment.getExternalStorageDirectory(), "belvaTro/Camera");
            dir.mkdirs();
            // All slots share one static path, so only the path of the latest camera launch is
            // kept.
            EntripriseApply.imagePath = new File(dir, ImageUtils.currentTimestamp() + ".jpg").getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(EntripriseApply.imagePath)));
            activity.startActivityForResult(intent, 200 + id);
        }
    }
}
