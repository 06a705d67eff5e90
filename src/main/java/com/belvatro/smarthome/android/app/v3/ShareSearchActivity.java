/*
 * Share search screen that shows suggestions and search history through a SearchHistoryView.
 * onCreate wires the views, then queues FetchSuggestionsTask on the thread pool for the keyword
 * "share". showSuggestions posts SetSuggestionsTask to the main-thread handler, so a list from any
 * thread is applied on the UI thread. onResume shows the stored history in the header each time
 * the screen comes back.
 */
package com.belvatro.smarthome.android.app.v3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.generate.old.Search.ISearch;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.List;

import retrofit.RestAdapter;

public class ShareSearchActivity extends Activity{
	/*界面控件*/
	Button searchButton; 
	EditText searchEdit;
	TextView clearButton;
	SearchHistoryView searchHeader;
	/*网络服务控件*/
	RestAdapter restAdapter = AppContext.restAdapter;
	/**
	 * Built while the activity is constructed from AppContext.restAdapter. That field must be set
	 * before this activity is created, or this line throws.
	 */
	final ISearch searchApi = restAdapter.create(ISearch.class);
	final Handler handler = new Handler();
	 
	 /**
	  * 初始化界面控件
	  */
	 private void initViews(){
		 searchHeader = new SearchHistoryView(this, this.findViewById(R.id.searchRelative));
		 searchHeader.setListener(new ShareSuggestionListener(this));
		 searchButton = (Button) this.findViewById(R.id.news_entry_close);
		 searchButton.setOnClickListener(new ShareCloseListener(this));
		 searchEdit = (EditText) this.findViewById(R.id.news_entry_search_edit);
		 clearButton = (TextView) this.findViewById(R.id.news_entry_search_clear);
		 clearButton.setOnClickListener(new ShareSearchClickListener(this));
	 }
	 
	 /*在线程池中获取搜索提示列表*/
	 private void loadSearchResults(String keywords){ 
		 
		 ThreadPoolHelper.execute(new FetchSuggestionsTask(this, keywords)); 
	}
	
	/*最后再利用UI刷新搜索提示框*/
	 void showSuggestions(List<String> searchResult){
		handler.post(new SetSuggestionsTask(this, searchResult));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);;
		setContentView(R.layout.v3_search_share);
		initViews();
		loadSearchResults("share");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// searchHeader exists here because onCreate always runs before onResume.
		searchHeader.showHints(SearchHistoryView.getHistory());
		super.onResume();
	}
}
