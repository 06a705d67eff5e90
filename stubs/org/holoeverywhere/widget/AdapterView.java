// Stand-in for HoloEverywhere (org.holoeverywhere.widget.AdapterView): the view type its item listeners receive (a platform AdapterView).
package org.holoeverywhere.widget;

import android.view.View;
import android.widget.Adapter;

public interface AdapterView<T extends Adapter> {

    interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(AdapterView<?> parent);
    }
}
