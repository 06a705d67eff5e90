package com.belvatro.smarthome.android.app.chat.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.chat.widget.photoview.PhotoView;
import com.belvatro.smarthome.android.app.chat.widget.photoview.ViewTapListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 大图: a chat picture full screen, from its local file (extra uri) or its remote path (extras
 * secret, remotepath); a tap closes it.
 */
public class ShowBigImage extends Activity implements ViewTapListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_show_big_image);
		PhotoView image = (PhotoView) findViewById(R.id.image);
		image.setOnViewTapListener(this);
		Uri uri = getIntent().getParcelableExtra("uri");
		// With neither extra present, path stays null and is passed to the loader as it is.
		String path = uri != null ? uri.toString() : getIntent().getStringExtra("remotepath");
		if (path != null && path.startsWith("/")) {
			path = Uri.fromFile(new File(path)).toString();
		}
		ImageLoader.getInstance().displayImage(path, image);
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		finish();
	}
}
