/*
 * Runs the news search input screen: a history and suggestion bar, a close button and a search
 * label, each handled by a listener that receives this activity. onCreate builds the views and
 * submits a loader keyed "art" to the shared thread pool. Results return through showSuggestions,
 * which posts an updater to the main-thread handler. Each resume reloads the bar's hints from
 * SearchHistoryView's history.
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

/**
 * 搜索新闻 / 资讯
 *
 */
public class NewsSearchActivity extends Activity {

	Button searchButton;
	SearchHistoryView searchBar;
	EditText searchInput;
	TextView searchLabel;

	/**
	 * Read when the activity is constructed, so AppContext.restAdapter must be set beforehand or
	 * searchService cannot be created.
	 */
	RestAdapter restAdapter = AppContext.restAdapter;
	final ISearch searchService = restAdapter.create(ISearch.class);
	final Handler handler = new Handler();
	private void runSearchTask(String key){
		ThreadPoolHelper.execute(new NewsSuggestionsLoader(this, key));
	}
	
	void showSuggestions(List<String> data){
		handler.post(new NewsSuggestionsUpdater(this, data));
	}
	
	private void initViews(){
		searchBar = new SearchHistoryView(this, findViewById(R.id.input_bar));
		searchBar.setListener(new NewsSuggestionListener(this));

		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new NewsSearchCloseListener(this));
		
		searchInput = (EditText)findViewById(R.id.keyword);
		searchLabel = (TextView)findViewById(R.id.search_label);

		searchLabel.setOnClickListener(new NewsSearchSubmitListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.news_search_input);
		initViews();
		runSearchTask("art");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Safe to call because onCreate always creates searchBar in initViews before the first
		// onResume.
		searchBar.showHints(SearchHistoryView.getHistory());
		super.onResume();
	}
}
