/*
 * Runs the event search input screen: a history and suggestion bar, a four-label type spinner, a
 * back button and a search label, each wired to a listener that receives this activity. onCreate
 * builds the views and then hands a task with the key "event" to the shared thread pool. Results
 * return through showResults, which posts an updater to the main-thread handler so widgets change
 * only on the UI thread. Each resume refills the bar's hints from SearchHistoryView's history.
 */
package com.belvatro.smarthome.android.app.v3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.generate.old.Search.ISearch;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.List;

import retrofit.RestAdapter;

/**
 * 搜索活动
 *
 */
public class EventSearchActivity extends Activity {
	private Spinner filterSpinner;

	private ArrayAdapter<String> filterAdapter;

	String keyword = "";

	Button searchButton;
	SearchHistoryView searchBar;
	EditText searchInput;
	TextView searchLabel;
	

	/**
	 * Spinner positions 0 to 3 follow this order, so EventSpinnerListener sees a different label
	 * for a position if entries are reordered.
	 */
	static final String[] FILTER_LABELS = new String[] {
		"全部", "活动", "会议", "展会"
	};

	String selectedType;

	/**
	 * Evaluated during construction, so AppContext.restAdapter must be set before this activity is
	 * created or searchService cannot be built.
	 */
	RestAdapter restAdapter = AppContext.restAdapter;
	final ISearch searchService = restAdapter.create(ISearch.class);
	/**
	 * Built on the main thread while the activity is constructed, so runnables posted to it run on
	 * the UI thread.
	 */
	final Handler handler = new Handler();
	private void runSearchTask(String key){
		ThreadPoolHelper.execute(new EventSuggestionFetcher(this, key));
	}
	
	void showResults(List<String> data){
		handler.post(new EventSuggestionUpdater(this, data));
	}
	
	private void initViews(){
		searchBar = new SearchHistoryView(this, findViewById(R.id.input_bar));
		searchBar.setListener(new EventSuggestionListener(this));

		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new EventBackClickListener(this));

		filterSpinner = (Spinner)findViewById(R.id.category);
		filterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, FILTER_LABELS);
		filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		filterSpinner.setAdapter(filterAdapter);
		filterSpinner.setOnItemSelectedListener(new EventSpinnerListener(this));

		searchInput = (EditText)findViewById(R.id.keyword);
		searchLabel = (TextView)findViewById(R.id.search_label);

		searchLabel.setOnClickListener(new EventTypeSearchListener(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.event_search_input);
		initViews();
		runSearchTask("event");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// searchBar exists by now because onCreate always runs initViews before the first
		// onResume.
		searchBar.showHints(SearchHistoryView.getHistory());
		super.onResume();
	}
}
