/*
 * Starts a business search on click: it logs the chosen province and city, then calls searchBiz
 * with fixed leading arguments and the keyword field's current text.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class BizSearchButtonClickListener implements View.OnClickListener {
	  BizSearchButtonClickListener(BizSearchActivity activity) {
		this.activity = activity;
	}

	final BizSearchActivity activity;
		public void onClick(View view) {
			 System.out.println("所在地区："+"----"+activity.selectedProvince+"----"+activity.selectedCity);
			 System.out.println("关键词："+"----"+activity.selectedProvince+"----"+activity.selectedCity+activity.keywordEditText.getText().toString());

			// Only the last argument varies between clicks; "105", "1", "10" and the two empty
			// strings are passed unchanged every time.
			activity.searchBiz("105","1", "10","","",activity. keywordEditText.getText().toString());
		  }
	}
