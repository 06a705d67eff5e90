/*
 * Starts the album picker or the camera for a new avatar, depending on which item of the choice
 * dialog was tapped.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belvatro.smarthome.android.app.common.ImageUtils;

import java.io.File;

/**
 * The avatar's source in showChoiceDialog: 0 picks from the album (request 1), 1 takes a photo
 * (request 2) into the file that pendingValue names for PhotoLoadThread.
 */
class ChoiceDialogListener implements DialogInterface.OnClickListener {
	final UserAccountActivity activity;

	ChoiceDialogListener(UserAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any index other than 0 takes the camera branch.
		if (which == 0) {
			activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
		} else {
			File dir = new File(Environment.getExternalStorageDirectory(), "belvaTro/Camera");
			// mkdirs creates belvaTro/Camera on first use and leaves an existing folder as it is;
			// its result is not checked.
			dir.mkdirs();
			// The timestamp gives each capture its own file name. pendingValue is filled before
			// the camera starts, because the camera writes straight into the file it names.
			activity.pendingValue = new File(dir, ImageUtils.currentTimestamp() + ".jpg").getPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(activity.pendingValue)));
			activity.startActivityForResult(intent, 2);
		}
	}
}
