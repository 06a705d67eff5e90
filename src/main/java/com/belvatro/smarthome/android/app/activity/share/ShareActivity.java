/*
 * A menu shown for a share Intent that lets the user pick one of three publishing forms. After a
 * login check, launchActivity readdresses the very Intent this screen received to the chosen form
 * class and starts it, so the action, type and extras reach that form's share handling. This
 * screen then finishes.
 */
package com.belvatro.smarthome.android.app.activity.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class ShareActivity extends Activity implements View.OnClickListener {

    View businessView, activitiesView, shareView;
    HeaderTitleAndBack header;

    /**
     * setClass replaces only the target component, keeping the action, type and extras. finish()
     * keeps this menu out of the back stack. If starting fails, the error is logged and the menu
     * stays open.
     */
    private void launchActivity(Class<?> clazz) {
        try {
            Log.e("Tianyu", "share type = " + getIntent().getType());
            Intent intent = getIntent();
            intent.setClass(this, clazz);
            startActivity(intent);
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void findViews() {
        businessView = findViewById(R.id.share_to_business);
        activitiesView = findViewById(R.id.share_to_activity);
        shareView = findViewById(R.id.share_to_share);
        header = (HeaderTitleAndBack) findViewById(R.id.header);
    }

    protected void setupViews() {
        // Views missing from the layout are skipped, so a layout without one of the targets still
        // works.
        View[] views = {businessView, activitiesView, shareView};
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }

        if (header != null) {
            header.setTitle("智能家居行业分享");
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing is launched unless checkLoginState returns true; ids other than the three
        // targets are ignored.
        if (UIHandler.checkLoginState(this, this)) {
            if (v.getId() == R.id.share_to_business) {
                launchActivity(BusinessShareActivity.class);
            } else if (v.getId() == R.id.share_to_activity) {
                launchActivity(ActivitiesShareActivity.class);
            } else if (v.getId() == R.id.share_to_share) {
                launchActivity(ShareShareActivity.class);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_type);
        findViews();
        setupViews();
    }
}
