/*
 * Grid item click listener for SearchHistoryView that reads the text of the clicked cell's
 * tv_things view and passes it to the owner's notifySelected. A null cell or a missing text view
 * does nothing.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchHistoryView owner;

    HistoryItemClickListener(SearchHistoryView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(view != null) {
            TextView textView = (TextView)view.findViewById(R.id.tv_things);
            if(textView != null) {
                String text = textView.getText().toString();
                this.owner.notifySelected(text);
            }
        }
    }
}
