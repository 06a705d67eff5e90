/*
 * Checks the event search with three events by one organiser. Two are type 109, the type
 * event(title) uses, and one is type 107. The salon and the exhibition both contain "照明". Index 1
 * maps to 109, so "照明" finds only the salon, whose row opens EventDetailActivity with the event
 * id, owner uid and title. Index 0 then finds the salon and the exhibition.
 */
package com.belvatro.smarthome.android.app.v3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.v2.V23Fixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J42: an event search by type and keyword lists the matching event and a row opens its detail; 全部 lists every type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class EventSearchTest {
    @Before
    public void start() {
        V23Fixture.start();
    }

    @After
    public void stop() {
        V23Fixture.stop();
    }

    @Test
    public void eventSearchedAndOpened() throws Exception {
        String[] me = V23Fixture.user("13800000042", "organiser", true);
        // Only the salon's id is kept; the other two events exist to be excluded, one by keyword
        // and one by type.
        String salon = V23Fixture.event("智能照明沙龙");
        V23Fixture.event("门锁品鉴会");
        V23Fixture.event("107", "照明展会");

        EventSearchActivity search = Robolectric.buildActivity(EventSearchActivity.class).setup().get();
        Spinner type = (Spinner) search.findViewById(R.id.category);
        type.setSelection(1);
        // The listener is called directly so the activity takes index 1 immediately.
        type.getOnItemSelectedListener().onItemSelected(type, null, 1, 1);
        ((EditText) search.findViewById(R.id.keyword)).setText("照明");
        search.findViewById(R.id.search_label).performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(EventSearchResultActivity.class.getName(), started.getComponent().getClassName());
        // Index 1 maps to 109, the same type the salon was published with.
        assertEquals("109", started.getStringExtra("bizType"));
        assertEquals("照明", started.getStringExtra("bizsSearch"));

        EventSearchResultActivity results = Robolectric.buildActivity(EventSearchResultActivity.class, started).setup().get();
        // The adapter appears only once the server reply is in.
        V23Fixture.until(() -> results.resultAdapter != null);
        assertEquals(1, results.resultAdapter.getCount());
        ListView list = results.innerListView;
        View row = results.resultAdapter.getView(0, null, list);
        // The position is offset by the header count because ListView positions include headers.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(results).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The ids travel as ints, so the string ids from the server and from user() are parsed
        // before comparing.
        assertEquals(Integer.parseInt(salon), detail.getIntExtra("eventHuoDongID", 0));
        assertEquals(Integer.parseInt(me[0]), detail.getIntExtra("eventUid", 0));
        assertEquals("智能照明沙龙", detail.getStringExtra("eventTitle"));

        // 全部 (type 0) finds the exhibition too
        type.getOnItemSelectedListener().onItemSelected(type, null, 0, 0);
        // The keyword "照明" is still in the field, so only the type filter changes.
        search.findViewById(R.id.search_label).performClick();
        EventSearchResultActivity all = Robolectric.buildActivity(EventSearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        V23Fixture.until(() -> all.resultAdapter != null);
        // The salon and the exhibition match, while "门锁品鉴会" still fails the keyword.
        assertEquals(2, all.resultAdapter.getCount());
    }
}
