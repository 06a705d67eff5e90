/*
 * On a click, collects the search screen's current filters (area, category, keyword text and the
 * full and ended flags) and passes them to searchEvents after three fixed leading arguments.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class EventSearchButtonClickListener implements View.OnClickListener {

    final EventSearchActivity activity;

    EventSearchButtonClickListener(EventSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        System.out.println("所在地区：----"+String.valueOf(activity.selectedArea)+"----"+String.valueOf(activity.selectedCategory));
        System.out.println("关键词：----"+String.valueOf(activity.selectedArea)+"----"+String.valueOf(activity.selectedCategory)+activity.keywordInput.getText().toString());
        System.out.println("满员：----"+activity.selectedType+"结束"+activity.selectedStatus);
        // selectedArea and selectedCategory are turned into text with toString(), so both must be
        // set before a click; a null one throws.
        activity.searchEvents("109", "1", "10", activity.selectedArea.toString(), activity.selectedCategory.toString(), activity.keywordInput.getText().toString(), String.valueOf(activity.selectedType), String.valueOf(activity.selectedStatus));
    }
}
