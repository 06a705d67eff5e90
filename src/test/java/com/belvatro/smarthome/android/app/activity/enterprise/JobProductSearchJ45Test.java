/*
 * Walks the job library and the product library. Each list loads, a header view opens a search
 * screen, a keyword narrows the results to one row, and clicking that row opens the matching
 * details screen. The job search types into keyword and submits with search_label. The product
 * search types into news_entry_search_edit and submits with the view named
 * news_entry_search_clear.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;
import com.belvatro.smarthome.android.app.v3.JobSearchListActivity;
import com.belvatro.smarthome.android.app.v3.ProductSearchListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J45: the job and product libraries (CoSearchJobList, CoSearchProList) and their keyword searches; a found row opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class JobProductSearchJ45Test extends CompanyTestSupport {

    @Test
    public void searchJobsAndProducts() {
        signIn("13800000071", "求职者");
        EmployListActivity jobs = buildAndSettle(EmployListActivity.class);
        assertEquals(2, jobs.adapter.getCount());
        // In the job library the header's bind view is the search entry, and opened then picks up
        // the screen that click started.
        jobs.header.findViewById(R.id.bind).performClick();
        JobSearchListActivity jobSearch = opened(JobSearchListActivity.class);
        ((EditText) jobSearch.findViewById(R.id.keyword)).setText("嵌入式");
        jobSearch.findViewById(R.id.search_label).performClick();
        // The count is read only after settle, so the search's result is already in the adapter.
        settle();
        assertEquals(1, jobSearch.adapter.getCount());
        // The click position is offset by the header count, so it hits the first result and not a
        // header view.
        shadowOf(jobSearch.listView).performItemClick(jobSearch.listView.getHeaderViewsCount());
        assertEquals("嵌入式软件工程师", opened(JobDetailsActivity.class).jobTitleView.getText().toString());

        ProductLibsActivity products = buildAndSettle(ProductLibsActivity.class);
        // The library starts with three products. The keyword below leaves exactly one of them.
        assertEquals(3, products.adapter.getCount());
        products.header.findViewById(R.id.headerSoucuo).performClick();
        ProductSearchListActivity productSearch = opened(ProductSearchListActivity.class);
        ((EditText) productSearch.findViewById(R.id.news_entry_search_edit)).setText("门锁");
        productSearch.findViewById(R.id.news_entry_search_clear).performClick();
        settle();
        assertEquals(1, productSearch.adapter.getCount());
        shadowOf(productSearch.listView).performItemClick(productSearch.listView.getHeaderViewsCount());
        assertEquals("指纹密码智能门锁", opened(EnterpriseProductDetails.class).nameView.getText().toString());
    }
}
