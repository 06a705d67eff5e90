/*
 * Builds the map screen twice under Robolectric and checks where the map is centred. Given
 * coordinates, it centres on them and adds one overlay. Given only an address while no geocoder is
 * present, it centres on a fixed fallback point once the looper has run.
 */
package com.belvatro.smarthome.android.app.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowGeocoder;

/** The map screen of an address (event, company, supply): a given place, or the geocoder's, or the default one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BaiduMapActivityTest {

    @Test
    public void marksTheGivenPlaceOrTheDefaultWithoutAGeocoder() throws Exception {
        Intent given = new Intent().putExtra("isSearchPosition", true).putExtra("latitude", 31.2).putExtra("longitude", 121.5).putExtra("address", "上海");
        BaiduMapActivity map = Robolectric.buildActivity(BaiduMapActivity.class, given).setup().get();
        // The degrees are scaled by a million to GeoPoint's integer units, so 31.2 and 121.5
        // become 31200000 and 121500000.
        assertEquals(new GeoPoint(31200000, 121500000), map.mapView.getMapCenter());
        assertEquals(1, map.mapView.getOverlays().size());

        ShadowGeocoder.setIsPresent(false);
        BaiduMapActivity unknown = Robolectric.buildActivity(BaiduMapActivity.class, new Intent().putExtra("address", "无此地址")).setup().get();
        // Polls at most 300 times with 10 ms sleeps, about 3 s, and idles the main looper each
        // round so that a centre set through posted work can arrive.
        for (int i = 0; i < 300 && unknown.mapView.getMapCenter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new GeoPoint(22546054, 114025974), unknown.mapView.getMapCenter());
    }
}
