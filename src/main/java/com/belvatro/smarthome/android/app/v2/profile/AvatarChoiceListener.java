/*
 * Starts an image pick or a camera capture for a result on the owner's activity; the request code
 * tells the activity's result handling which one came back.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.belvatro.smarthome.android.app.common.ImageUtils;
import com.belvatro.smarthome.android.app.v2.MyHomePageActivity;

import java.io.File;

/**
 * The avatar's album or camera choice: 0 picks from the album (request 1), 1 takes a photo
 * (request 2) into the file that MyHomePageActivity.currentSection names, where
 * ThumbnailLoaderThread reads it.
 */
class AvatarChoiceListener implements DialogInterface.OnClickListener {
	final ProfileView owner;

	AvatarChoiceListener(ProfileView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any value other than 0 takes the camera branch, not only 1.
		if (which == 0) {
			owner.activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
		} else {
			File dir = new File(Environment.getExternalStorageDirectory(), "belvaTro/Camera");
			dir.mkdirs();
			// The static field keeps the timestamped path after this listener is gone, so it can
			// be read when the capture result arrives.
			MyHomePageActivity.currentSection = new File(dir, ImageUtils.currentTimestamp() + ".jpg").getPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the photo to exactly this path.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(MyHomePageActivity.currentSection)));
			owner.activity.startActivityForResult(intent, 2);
		}
	}
}
