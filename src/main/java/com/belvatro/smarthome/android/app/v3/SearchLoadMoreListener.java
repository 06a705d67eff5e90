/*
 * Runs when the last result row becomes visible. It either reports that no pages remain or asks
 * the activity for the next page of ten.
 */
package com.belvatro.smarthome.android.app.v3;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.holoeverywhere.widget.Toast;

class SearchLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener{
	final EventSearchResultActivity activity;
	SearchLoadMoreListener(EventSearchResultActivity activity){
		this.activity=activity;
	}
	@Override
	public void onLastItemVisible() {
		System.out.println("search----------------"+activity.pageNumber);
		// Example: with pageSize 3 and pageNumber 25, 30 ≥ 25, so the last-page toast shows. With
		// pageSize 2, 20 < 25, so pageSize becomes 3 and loadEvents gets "3".
		if(activity.pageSize*10>=activity.pageNumber){
			Toast.makeText(activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		}else{
		activity.pageSize++;
		activity.loadEvents("0",activity.pageSize+"", "10","",
				"",activity.bizsKeyword, "0","0",1);
		}
		
	}

}
