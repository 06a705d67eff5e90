package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * Asks the camera for a preview frame and reads the code in it with ZXing; the text goes to the
 * barcode screen, a frame with no code asks for the next.
 */
class BarcodeDecodeHandler extends Handler {
	private static final int DECODE = 1;
	final BarcodeActivity activity;
	private final MultiFormatReader reader = new MultiFormatReader();

	BarcodeDecodeHandler(BarcodeActivity activity) {
		this.activity = activity;
		restartPreviewAndDecode();
	}

	void restartPreviewAndDecode() {
		activity.cameraManager.requestPreviewFrame(this, DECODE);
	}

	@Override
	public void handleMessage(Message message) {
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource((byte[]) message.obj,
				message.arg1, message.arg2, 0, 0, message.arg1, message.arg2, false);
		try {
			String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
			activity.handleDecode(text);
		} catch (ReaderException e) {
			restartPreviewAndDecode();
		} finally {
			reader.reset();
		}
	}
}
