/*
 * Click listener for the add-photo button that caps the summary at nine images and otherwise
 * offers a choice between the phone album and the camera.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.View;

import com.belvatro.smarthome.android.app.common.ToastUtil;

class PhotoPickClickListener implements View.OnClickListener
{
  final AddActivitiesSummaryActivity activity;

  PhotoPickClickListener(AddActivitiesSummaryActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View v)
  {
    // At nine or more paths only a toast shows and the grid is refreshed; no dialog opens.
    if (activity.imagePaths.size() >= 9)
    {
      ToastUtil.showAlert("最多只能上传9张图片哦", 1);
      activity.imageAdapter.notifyDataSetChanged();
    }
    else
    {
      CharSequence[] sub = { "手机相册", "手机拍照" };
      activity.showChoiceDialog(sub);
    }
  }
}
