/*
 * Tests the QR-code friend flow on Robolectric. The first test logs in bob and decodes his "my
 * code" bitmap with ZXing. It then logs in amy, feeds bob's text to her scanner through the
 * "camera.barcode" system property, and hands the scanner's result back to her code screen, which
 * must show a dialog. The second test points the server at an unreachable address so an event
 * sign-in scan fails, then checks that the scanner reads the next code it is given. Both tests
 * clear the property in a finally block so no later test sees a leftover code.
 */
package com.belvatro.smarthome.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J58: my QR code (ZXing) and the scanner; a scanned friend's code goes back to the caller, which offers to add the friend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BarcodeJ58Test extends ListsTestSupport {

    @Test
    public void scanAFriendsCodeFromMyQrCode() throws Exception {
        // register returns the credentials that login takes; login returns the user id, which the
        // code's "UID" field must carry.
        String[] bob = register("13900000002", "bob");
        login(bob);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UIHandler.startMyBarcode(home);
        MyBarcodeActivity bobs = started(MyBarcodeActivity.class);
        // The QR image is read back from the ImageView's drawable, so this checks what the screen
        // actually renders, not the string it was built from.
        String bobsCode = read(((BitmapDrawable) ((ImageView) bobs.findViewById(R.id.register_qr_code)).getDrawable()).getBitmap());
        assertTrue(bobsCode, bobsCode.contains("\"UID\":\"" + login(bob) + "\""));

        login(register("13900000001", "amy"));
        UIHandler.startMyBarcode(home);
        MyBarcodeActivity mine = started(MyBarcodeActivity.class);
        mine.findViewById(R.id.ibtn_title_forward).performClick();
        // Robolectric records a started activity but does not launch it, so the scanner's intent
        // is taken from the shadow and the activity is built by hand below.
        Intent scan = shadowOf(mine).getNextStartedActivityForResult().intent;
        // Set before the scanner is built, so the scan it runs during setup yields bob's code.
        System.setProperty("camera.barcode", bobsCode);
        try {
            BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, scan).setup().get();
            idle();
            assertTrue(scanner.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
            assertEquals(bobsCode, shadowOf(scanner).getResultIntent().getStringExtra("result"));
            // The result has to be delivered to the calling screen by hand; the dialog checked
            // below only appears after it handles this result.
            shadowOf(mine).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        } finally {
            System.clearProperty("camera.barcode");
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J58: at an event's sign-in, a scan the server can't be reached for says the sign-in failed, and the camera scans on. */
    @Test
    public void aFailedSignInIsShownAndScanningGoesOn() throws Exception {
        String bob = login(register("13900000002", "bob"));
        login(register("13900000001", "amy"));
        Intent scan = new Intent(app(), BarcodeActivity.class).putExtra("intent", "signature").putExtra("eventHuoDongID", 1);
        System.setProperty("camera.barcode", "{\"UID\":\"" + bob + "\",\"UNICKNAME\":\"bob\"}");
        // Port 1 on the local host is not expected to have a listener, so the sign-in request
        // fails and the failure path runs.
        ServerAddress.set("http://127.0.0.1:1/");
        try {
            BarcodeActivity scanner = Robolectric.buildActivity(BarcodeActivity.class, scan).setup().get();
            // The failure comes back in real time, so the loop drains the main looper and sleeps
            // 20 ms per round, giving up after 250 rounds (about 5 s) if the toast never appears.
            for (int i = 0; i < 250 && !"bob:签到失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("bob:签到失败", ShadowToast.getTextOfLatestToast());
            // the camera restarts: the next code in front of it is read
            System.setProperty("camera.barcode", "not a user");
            // Advancing the main looper's clock by 1.6 s lets the scanner's delayed restart run
            // and read the new property value.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            assertEquals(scanner.getString(R.string.lists_scan_not_user), ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("camera.barcode");
        }
    }

    /**
     * Decodes a QR bitmap to its text through ZXing; decode throws if no code is found, which
     * fails the calling test.
     */
    static String read(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Fully transparent pixels (value 0) are made opaque white. RGBLuminanceSource uses only
        // the RGB channels, so without this they would read as black and swallow the code's light
        // background.
        for (int i = 0; i < pixels.length; i++) if (pixels[i] == 0) pixels[i] = 0xffffffff;
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
