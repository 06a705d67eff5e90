/*
 * Province spinner listener that forwards the selected position to the activity's
 * onProvinceSelected. onNothingSelected is empty, so clearing the selection leaves the last
 * province in place. ItemSelectListener extends this class for the city spinner.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener
	{
    	final FaBuBizActivity activity;
		
		SpinnerItemListener(FaBuBizActivity faBuBizActivity) {
			activity = faBuBizActivity;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            activity.onProvinceSelected(position);
        }

   

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
    }
