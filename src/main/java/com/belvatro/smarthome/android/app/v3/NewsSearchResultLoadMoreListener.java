/*
 * Loads the next page of news results when the list's last item shows, or shows a last-page toast
 * when every result is already loaded.
 */
package com.belvatro.smarthome.android.app.v3;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.holoeverywhere.widget.Toast;

class NewsSearchResultLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
	final NewsSearchResultActivity activity;
	
	NewsSearchResultLoadMoreListener(NewsSearchResultActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onLastItemVisible() {
		System.out.println("pageIndexSearch"+activity.pageIndex);
		System.out.println("searchTotalNum"+activity.pageCount);
		
		// Pages hold 10 results, so pageIndex 3 with pageCount 27 gives 30 >= 27 and stops, while
		// pageCount 31 requests page 4.
		if((activity.pageIndex * 10)>=activity.pageCount){
			Toast.makeText(activity,"已经是最后一页了" ,Toast.LENGTH_SHORT).show();
		}else{
			activity.pageIndex = activity.pageIndex + 1;
			activity.searchNews("0", String.valueOf(activity.pageIndex), "10", activity.keyword, 1 );
		}
	}

}
