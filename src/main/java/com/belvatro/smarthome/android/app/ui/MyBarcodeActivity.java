/*
 * Shows a QR code for the current user and handles the result of a barcode scan. When a network is
 * available, onCreate wires the title bar and builds a JSON object with UID, a UNICKNAME made by
 * StringUtils.toUnicode from AppContext.currentCompany, and a fixed DATASOURCE value, then encodes
 * it as a 400 by 400 QR bitmap. A scan result with request code 1 is read back the same way: UID
 * and UNICKNAME are taken out, UNICKNAME goes through StringUtils.fromUnicode, and an
 * AddFriendDialog is shown for that user.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.Toast;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBarcodeActivity extends Activity {
	private ImageButton backButton;
	private ImageButton shareButton;
	TextView titleText;

	/**
	 * 生成二维码矩阵
	 */
	private void showMyQrCode() {
		// Any failure while building or encoding is only logged and leaves the image view
		// unchanged.
		try {
			JsonObject json=new JsonObject();
			String unickname=StringUtils.toUnicode(AppContext.currentCompany, false );
			json.addProperty("UID", AppContext.currentUserId);
			Log.e("dcf", "StringUtils.toUnicode(AppContext.UNICKNAME, false);==="+unickname);
			// This fromUnicode call, with a 1024-char work buffer, only feeds the log line.
			Log.e("dcf", "StringUtils.fromUnicode(str.toCharArray(), 0, str.length(), new char[1024]));==="+StringUtils.fromUnicode( unickname.toCharArray(), 0, unickname.length(), new char[1024] ));
			json.addProperty("UNICKNAME", unickname);
			json.addProperty("DATASOURCE","IOTBAO");
			Bitmap qrCodeBitmap = encodeQrBitmap(json.toString());
			ImageView imageView = (ImageView) findViewById(R.id.register_qr_code);
			imageView.setImageBitmap(qrCodeBitmap);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void bindViews() {
		backButton = (ImageButton) findViewById(R.id.ibtn_title_backward);
		backButton.setOnClickListener(new MyBarcodeBackClickListener(this));

		shareButton = (ImageButton) findViewById(R.id.ibtn_title_forward);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new BarcodeScanClickListener(this));

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("我的二维码");
	}

	/**
	 * Requests a 400 by 400 QR matrix and copies it into an ARGB bitmap, using the matrix's own
	 * width and height for the loops and for the bitmap.
	 */
	public Bitmap encodeQrBitmap(String s) throws WriterException {
		Bitmap bitmap = null;
		BitMatrix matrix = new MultiFormatWriter().encode(s, BarcodeFormat.QR_CODE, 400, 400);
		final int width = matrix.getWidth();
		final int height = matrix.getHeight();

		// Array slots start at 0, which is fully transparent in ARGB, so only set modules become
		// opaque black and the background shows through.
		int[] pixels = new int[width * height];

		for (int y = 0; y < height; y++) {

			for (int x = 0; x < width; x++) {

				if (matrix.get(x, y)) {
					// Row-major index: x=3, y=2 on a 400-wide matrix is 2*400+3 = 803.
					pixels[y * width + x] = 0xff000000;
				}
			}
		}

		bitmap = Bitmap.createBitmap(width, height,  Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("dcf==onActivityResult","requestCode"+requestCode+"resultCode"+resultCode+"data"+data);
		// Only request code 1 is handled; other codes and non-OK results go straight to the base
		// class.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				if (scanResult != null) {
					try {
						JSONObject json = new JSONObject(scanResult);
						Log.e("dcf-myFriendsActivity--onActivityResult", json.toString());
						String friend_user_id = json.getString("UID");
						String uname=json.getString("UNICKNAME");
						// Reverses the encoding used when building the code, with a 1024-char
						// buffer passed to fromUnicode.
						uname=StringUtils.fromUnicode(uname.toCharArray(), 0, uname.length(), new char[1024]);
						Dialog dialog = AddFriendDialog.createAddFriendDialog(
								this, AppContext.currentUserId, AppContext.currentCompany,AppContext.currentUserName,friend_user_id,uname);							
						if(dialog!=null){
							dialog.show();
						}
					} catch (JSONException e) {
						// A result that is not JSON or lacks UID or UNICKNAME ends here with a
						// logged stack trace and no dialog, and the base class is still called.
						e.printStackTrace();	
					}
				} else {
					// no scan result: leave without passing on to the base class
					return;
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_barcode);
		// With no network only the toast appears. The title bar and QR
		// code are never set up, so the back button has no listener.
		if (!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this,R.string.app_net_error, Toast.LENGTH_LONG).show();
        } else {
			bindViews();
			showMyQrCode();
        }
	}

}
