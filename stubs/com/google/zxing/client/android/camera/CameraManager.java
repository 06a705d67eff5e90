// Stand-in for the camera (a device) behind the ZXing Android app's CameraManager (com.google.zxing.client.android.camera, not in zxing core).
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;

/**
 * The camera's preview frames. What is held in front of the lens is the QR code of the system
 * property {@code camera.barcode}; each requested frame is its luminance (Y plane), sent to the
 * handler as (what, width, height, byte[]). With nothing in front, no frame comes.
 */
public final class CameraManager {
    private static final int SIZE = 240;
    private boolean open;

    public CameraManager(Context context) {
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        open = true;
    }

    public void closeDriver() {
        open = false;
    }

    public void requestPreviewFrame(Handler handler, int message) {
        String scene = System.getProperty("camera.barcode");
        if (!open || scene == null) return;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(scene, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int width = matrix.getWidth(), height = matrix.getHeight();
            byte[] frame = new byte[width * height];
            for (int y = 0; y < height; y++)
                for (int x = 0; x < width; x++)
                    frame[y * width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            handler.obtainMessage(message, width, height, frame).sendToTarget();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
