/*
 * Click handler for a control inside a list row. It reads the text of the txt view within the
 * clicked view's parent. It then asks the activity to show its delete dialog for that text and the
 * activity's item type.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.R;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

class SubitemSubmitListener implements View.OnClickListener {
    final ShowSubitemThingActivity activity;

    SubitemSubmitListener(ShowSubitemThingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        View rootView = (View) view.getParent();
        Log.d("Tester", "root == null ? " + (rootView == null));
        // Does nothing if the row or its text view cannot be found
        if (rootView != null) {
            TextView resultView = (TextView) rootView.findViewById(R.id.txt);
            if (resultView != null) {
                String type = this.activity.itemType;
                // The type "兴趣爱好其他" is passed to the dialog as "其他". Every other type is passed
                // unchanged.
                if (this.activity.itemType.equals("兴趣爱好其他")) {
                    type = "其他";
                }
                String text = resultView.getText().toString();
                this.activity.showDeleteDialog(type, text);
            }
        }
    }
}
