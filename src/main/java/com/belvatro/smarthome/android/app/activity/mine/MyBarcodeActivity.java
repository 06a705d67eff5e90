/*
 * Shows a QR code. onCreate wires the header buttons, then showQrCode builds a small JSON object
 * with UID, UNICKNAME and DATASOURCE fields and encodes it with ZXing into a 400 by 400 bitmap for
 * the image view. Encoding failures are logged and leave the image empty.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

// 展示二维码
public class MyBarcodeActivity extends Activity {
	// 变量
	private ImageButton backButton, actionButton;
	TextView titleView;

	private void showQrCode() {
		try {
			com.google.gson.JsonObject json = new com.google.gson.JsonObject();
			json.addProperty("UID", "10014");
			json.addProperty(
					"UNICKNAME",
					"demo_user");
			json.addProperty("DATASOURCE", "IOTBAO");
			Bitmap qrBitmap = encodeQrBitmap(json.toString());
			ImageView qrImageView = (ImageView) findViewById(R.id.qrcode_imageview);
			qrImageView.setImageBitmap(qrBitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initViews() {
		// 标题处理
		backButton = (ImageButton) findViewById(R.id.top_back_button);
		backButton.setOnClickListener(new BarcodeFinishListener(this));
		actionButton = (ImageButton) findViewById(R.id.top_action_button);
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setOnClickListener(new BarcodeActionListener(this));
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setText("我的二维码");
	}

	/**
	 * Set modules become opaque black and the rest stay 0, which is fully transparent in
	 * ARGB_8888. Pixels are stored row by row, so a set module at x 3, y 2 in a 400-wide matrix
	 * lands at index 2 * 400 + 3 = 803.
	 */
	public Bitmap encodeQrBitmap(String str) throws com.google.zxing.WriterException {
		com.google.zxing.MultiFormatWriter writer = new com.google.zxing.MultiFormatWriter();
		int WIDTH = 400;
		int HEIGHT = 400;
		com.google.zxing.common.BitMatrix matrix = writer.encode(str, com.google.zxing.BarcodeFormat.QR_CODE, WIDTH,
				HEIGHT);
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					pixels[y * width + x] = 0xff000000;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_set_my_barcode);
		initViews();
		showQrCode();
	}
}
