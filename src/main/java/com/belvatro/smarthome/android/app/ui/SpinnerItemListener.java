package com.belvatro.smarthome.android.app.ui;

import android.view.View;

import org.holoeverywhere.widget.AdapterView;
import org.holoeverywhere.widget.e;

class SpinnerItemListener implements e
	{
    	final FaBuBizActivity activity;
		
		SpinnerItemListener(FaBuBizActivity faBuBizActivity) {
			activity = faBuBizActivity;
		}
		
		@Override
		public void a(AdapterView<?> parent, View view, int position, long id)
        {
            // Province choice is delegated to the activity; ItemSelectListener overrides this for
            // city selection.
            activity.onProvinceSelected(position);
        }

   

		@Override
		public void a(AdapterView<?> parent) {
			
		}
    }
