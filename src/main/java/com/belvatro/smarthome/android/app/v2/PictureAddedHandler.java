/*
 * Receives a picked image path and appends it to the summary's imagePaths. It then refreshes the
 * grid and the submit visibility, and warns once the list reaches nine images.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.holoeverywhere.widget.Toast;

class PictureAddedHandler extends Handler {
		final AddActivitiesSummaryActivity activity;

		PictureAddedHandler(AddActivitiesSummaryActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Messages with another code or a null obj are dropped.
			if (msg.what == 1 && msg.obj != null) {
				String picturePath = msg.obj.toString();
				System.out.println(picturePath + "-------------------picpath");
				activity.imagePaths.add(picturePath);

				Log.e("datas====", activity.imagePaths.size()+ "");
				Log.e("picturePath====", picturePath);

				activity.gridAdapter.notifyDataSetChanged();
				activity.updateSubmitVisibility();
				// The toast appears on the add that reaches nine; the list itself is not capped
				// here.
				if (activity.imagePaths.size() >= 9) {
					Toast.makeText(activity,
							"最多只能上传9张图片哦", Toast.LENGTH_LONG)
							.show();
					activity.gridAdapter.notifyDataSetChanged();
				} else {

					activity.gridAdapter.notifyDataSetChanged();
				}

			}
		}

	}
