/*
 * Covers the company results screen in its two modes. Started with only a keyword, it runs a
 * nearby search. Its header shows loaded over total, its map page holds a NearbyOverlay of pins,
 * and tapping a pin then its info card opens the company details with the map flag set. Started
 * with isNearbySearch false, it searches by keyword in pages; the next button loads the rest and
 * hides once all are loaded.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.fragment.NearbyOverlay;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The company search screen (J12's results): the nearby search from the device's position and its map pins; an area search loads its next page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class NearbyEnterpriseDisplayTest extends CompanyTestSupport {

    @Test
    public void nearbySearchPinOpensTheCompany() {
        signIn("13800000081", "采购员");
        // the location stand-in's position is in Shenzhen: only the Shenzhen company is within 10 km
        NearbyEnterpriseDisplayActivity nearby = Robolectric.buildActivity(NearbyEnterpriseDisplayActivity.class,
                new Intent().putExtra("keyword", "")).setup().get();
        settle();
        // The header reads as loaded over total, so (1/1) means the nearby search returned one
        // company.
        assertEquals("(1/1)", ((TextView) nearby.findViewById(R.id.headerTitleLeft)).getText().toString());
        // The nearby tab moves the pager to page 1, which holds the map.
        nearby.findViewById(R.id.id_tab_nearby).performClick();
        assertEquals(1, nearby.viewPager.getCurrentItem());

        MapView map = (MapView) nearby.findViewById(R.id.map_view);
        NearbyOverlay pins = null;
        // The map can hold other overlays, so only a NearbyOverlay is kept, and if there are
        // several the last one wins.
        for (Overlay o : map.getOverlays()) if (o instanceof NearbyOverlay) pins = (NearbyOverlay) o;
        assertEquals(1, pins.size());
        // Tapping at the first pin's own point selects that pin and fills the info card read next.
        pins.onTap(pins.getItem(0).getPoint(), map);
        TextView card = (TextView) nearby.findViewById(R.id.map_info_confirm);
        assertEquals("安居安防设备有限公司", card.getText().toString());
        card.performClick();
        Intent company = shadowOf(nearby).getNextStartedActivity();
        assertEquals(EnterpriseDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("2", company.getStringExtra("enterpriseid"));
        assertTrue(company.getBooleanExtra("hasmap", false));
    }

    @Test
    public void areaSearchLoadsTheNextPage() {
        // Eleven owners each commit one company whose name contains the keyword. That is one more
        // than the first page holds, so a second page is needed.
        for (int i = 0; i < 11; i++) {
            // The phone suffixes run from 10 to 20, so each iteration signs in a different user.
            Datum owner = signIn("138000001" + (10 + i), "店主" + i);
            service(IEnterprise.class).commitEnterprise("", "", "", "", "", "", "", "样板企业" + i, "", owner.UPwd, owner.UID);
        }
        NearbyEnterpriseDisplayActivity area = Robolectric.buildActivity(NearbyEnterpriseDisplayActivity.class,
                new Intent().putExtra("isNearbySearch", false).putExtra("keyword", "样板企业")).setup().get();
        settle();
        TextView count = (TextView) area.findViewById(R.id.headerTitleLeft), more = (TextView) area.findViewById(R.id.headerNextTextView);
        // The first page loads 10 of the 11 matches.
        assertEquals("(10/11)", count.getText().toString());
        more.performClick();
        settle();
        // The next page adds the last match. With loaded equal to total, the more button is
        // hidden.
        assertEquals("(11/11)", count.getText().toString());
        assertEquals(View.GONE, more.getVisibility());
    }
}
