/*
 * Runs the business search input screen: a history and suggestion bar, a three-label filter
 * spinner, a close button and a search label, each wired to a listener object that receives this
 * activity. onCreate lays out the views first and then submits a background task with the key
 * "biz" to the shared thread pool. Results come back through showResults, which posts an updater
 * to the main-thread handler so widgets change only on the UI thread. Every resume refills the
 * bar's hints from SearchHistoryView's stored history.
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
 * 搜索商家或者找商家
 *
 */
public class BizsSearchActivity extends Activity {

	private Spinner filterSpinner;

	private ArrayAdapter<String> filterAdapter;

	String keyword = "";

	Button searchButton;
	SearchHistoryView searchBar;
	EditText searchInput;
	TextView searchLabel;

	/**
	 * Spinner positions 0 to 2 map to these labels in this order, so adding or reordering entries
	 * changes what each position means to SearchSpinnerListener.
	 */
	static final String[] FILTER_LABELS = new String[] {
		"全部", "急供", "急需"
	};

	String selectedType;

	/**
	 * Read while the activity is being constructed, so AppContext.restAdapter must already be set
	 * or the create call on the next line throws NullPointerException.
	 */
	RestAdapter restAdapter = AppContext.restAdapter;
	final ISearch searchService = restAdapter.create(ISearch.class);
	/**
	 * Created during construction on the main thread, so it binds to the main looper and every
	 * post runs on the UI thread.
	 */
	final Handler handler = new Handler();
	private void runSearchTask(String key){
		ThreadPoolHelper.execute(new BizsSuggestionFetcher(this, key));
	}
	
	void showResults(List<String> data){
		handler.post(new BizsSuggestionUpdater(this, data));
	}

	private void initViews(){
		searchBar = new SearchHistoryView(this, findViewById(R.id.input_bar));
		searchBar.setListener(new BizsSuggestionListener(this));

		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new BizsSearchCloseListener(this));

		filterSpinner = (Spinner)findViewById(R.id.category);
		filterAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, FILTER_LABELS);
		filterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
		filterSpinner.setAdapter(filterAdapter);
		filterSpinner.setOnItemSelectedListener(new SearchSpinnerListener(this));

		searchInput = (EditText)findViewById(R.id.keyword);
		searchLabel = (TextView)findViewById(R.id.search_label);

		searchLabel.setOnClickListener(new BizsSearchButtonListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.search_input);
		initViews();
		// Runs after initViews, so all views are bound before any result can be posted back.
		runSearchTask("biz");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// searchBar is created in initViews during onCreate, which always precedes onResume, so it
		// is non-null here; hints are reloaded each time the screen returns.
		searchBar.showHints(SearchHistoryView.getHistory());
		super.onResume();
	}

}
