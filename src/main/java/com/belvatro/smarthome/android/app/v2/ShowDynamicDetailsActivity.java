/*
 * Shows the details of a single dynamic item passed in the "details" extra. onCreate binds the two
 * panels, lets ExperienceSection fill the first with that one item, hides one child view and
 * derives the title. When a title exists, it also simulates a click on another child view of the
 * item.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v2.profile.ExperienceItemView;
import com.belvatro.smarthome.android.app.v2.profile.ExperienceSection;

public class ShowDynamicDetailsActivity extends Activity {

    private View[] panels = new View[2];
    /**
     * Ids are matched to panels by index; panels[0] is the content panel given to
     * ExperienceSection.
     */
    private int[] panelIds = new int[] { R.id.content_panel, R.id.dynamic_comment_panel };
    private TextView titleView;
    private ExperienceSection detailPresenter;

    private void bindPanels() {
        for (int i = 0; i < panels.length; i++) {
            this.panels[i] = findViewById(panelIds[i]);
        }
    }

    private void setupTitle(String title){
        ImageButton backBtn = (ImageButton) findViewById(R.id.layout_left_btn);
        backBtn.setOnClickListener(new DynamicDetailsCloseListener(this));
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText(title);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_main);
        bindPanels();

        Bundle extras = getIntent().getExtras();
        // The extra must be present; a missing bundle or "details" entry makes the next lines
        // throw.
        UserInfoDetails details = (UserInfoDetails) extras.get("details");

        detailPresenter = new ExperienceSection(ShowDynamicDetailsActivity.this, this.panels[0], details.getType());
        ExperienceItemView itemHolder = detailPresenter.addItem(details);
        detailPresenter.setToggleVisible(true);
        itemHolder.getView(14).setVisibility(View.GONE);
        String title = detailPresenter.getTitle();
        // The back button listener and title are only set when a non-empty title exists. The last
        // character is dropped, so "Title:" shows as "Title".
        if(title != null && title.length() > 0){
            setupTitle(title.substring(0, title.length() - 1));
            itemHolder.viewListener.onClick(itemHolder.getView(15));
        }
    }

}
