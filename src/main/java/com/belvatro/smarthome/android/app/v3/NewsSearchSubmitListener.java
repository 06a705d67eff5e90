/*
 * Submits a news search by starting NewsSearchResultActivity with the box text in the "newsSearch"
 * extra, recording the keyword in history first.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class NewsSearchSubmitListener implements View.OnClickListener {
	final NewsSearchActivity activity;
	
	NewsSearchSubmitListener(NewsSearchActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Log.i("dcf", activity.searchInput.getText().toString());
		Intent intent = new Intent(activity, NewsSearchResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("newsSearch", activity.searchInput.getText().toString());
		String key = activity.searchInput.getText().toString();
		// Empty input still opens the result screen; only non-empty keywords are added to
		// SearchHistoryView's history.
		if(key!=null && key.length() >0){
			SearchHistoryView.addHistory(key);
		}
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}
}
