/*
 * Opens ImagePagerActivity when a thumbnail is tapped, passing every image URL and using the
 * tapped view's tag as the starting index.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.loveplusplus.demo.image.ImagePagerActivity;

class ImageClickListener implements View.OnClickListener
{
    final BizDetailLoadTask loader;

    ImageClickListener(BizDetailLoadTask bizDetailLoadTask ,String[] imageUrls)
    {
        this.imageUrls = imageUrls;
        this.loader = bizDetailLoadTask;
    }

    private final String[] imageUrls;
    @Override
    public void onClick(View v)
    {


        if (imageUrls.length > 0)
        {

            // The tag is the Integer index set by BizDetailLoadTask, read back through its string
            // form; for example, tag 4 opens the fifth image.
            int mPosition = Integer.parseInt(""+v.getTag());
            Intent intent = new Intent(v.getContext(), ImagePagerActivity.class);
            intent.putExtra("image_urls", imageUrls);
            intent.putExtra("image_index", mPosition);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        }
    }
}
