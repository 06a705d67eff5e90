/*
 * City spinner listener: on selection it takes the entry at that position from the selected
 * province's items and stores it in selectedCity. It replaces the parent's forwarding to
 * onProvinceSelected and reuses its empty onNothingSelected.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;


import org.holoeverywhere.widget.AdapterView;

final class ItemSelectListener extends SpinnerItemListener {
	final FaBuBizActivity activity4;

    ItemSelectListener(FaBuBizActivity faBuBizActivity) {
        super(faBuBizActivity);
        activity4 = faBuBizActivity;
    }

    @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                final long id)
        {
            activity4.selectedCity = activity4.selectedProvince.getItems().get(position);
        }
        
    }
