/*
 * Drives a channel-based search screen. A spinner chooses the channel, a hot-search header loads
 * history for that channel, and a second header lists the most recent searches. search records the
 * keyword and opens a results activity for the channel. Recent searches sit in two static
 * collections shared by every instance for the life of the process: a set for membership and a
 * list kept newest first with at most 12 entries. onCreate must call initViews before
 * bindListeners, because the listeners are attached to the views that initViews looks up.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.generate.Search.getSuggestion.Datum;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.widget.HotSearchHeaderView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GlobalSearchActivity extends BelvatroActivity implements View.OnClickListener{
	/**
	 * Spinner positions follow this enum order; selectChannelSpinner maps a tag back to its index
	 * using the same array.
	 */
	SearchCategory[] categories = SearchCategory.values();
	EditText searchInput;
	TextView searchButton;
	HotSearchHeaderView bizHeader;
	HotSearchHeaderView newsHeader;
	Spinner channelSpinner;
	String currentChannel = SearchCategory.Info.tag;
	/**
	 * Both collections are static, so searches made in one instance still appear after the
	 * activity is recreated.
	 */
	static Set<Datum> selectedDatums = new HashSet<Datum>();
	static List<Datum> recentDatums = new ArrayList<Datum>();

	protected void initViews(){
		this.bizHeader = (HotSearchHeaderView)findViewById(R.id.biz_header);
		this.newsHeader = (HotSearchHeaderView)findViewById(R.id.news_header);
		this.searchInput = (EditText)findViewById(R.id.keyword);
		this.searchButton = (TextView)findViewById(R.id.search_label);
		this.channelSpinner = (Spinner)findViewById(R.id.search_channel);
	}

	protected void bindListeners(){
		View view = findViewById(R.id.search);
		if(view != null){
			view.setOnClickListener(new GlobalSearchBackListener(this));
		}

		searchInput.addTextChangedListener(new GlobalSearchTextWatcher(this));

		newsHeader.setTitle("搜索历史");
		searchButton.setOnClickListener(this);
		initChannelSpinner();
	}

	protected void setChannel(String channel){
		// Tags are compared ignoring case, so "info" and "Info" count as the same channel.
		boolean changed = !this.currentChannel.equalsIgnoreCase(channel);
		this.currentChannel = channel;
		// If the channel is unchanged, only the field is updated. That is why onCreate, which
		// passes the current channel, shows both headers explicitly.
		if(changed){
			selectChannelSpinner(channel);
			showBizHeader(channel);
		}
		Log.d("Alder", "set channel = " + channel);
	}

	private void selectChannelSpinner(String channel){
		// Selects every position whose tag matches, so with duplicate tags the last match wins.
		for(int i = 0; i < this.categories.length; i++){
			SearchCategory category = this.categories[i];
			if(category.getTag().equalsIgnoreCase(channel)){
				if(this.channelSpinner != null){
					this.channelSpinner.setSelection(i, true);
				}
			}
		}
	}

	private void initChannelSpinner(){
		ArrayAdapter<SearchCategory> adapter = new ArrayAdapter<SearchCategory>(this, 
				android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.channelSpinner.setAdapter(adapter);
		// Position 0 is selected before the listener is attached.
		this.channelSpinner.setSelection(0, true);
		this.channelSpinner.setOnItemSelectedListener(new GlobalSpinnerListener(this));
	}

	protected void search(String channel, String keyword){
		setChannel(channel);
		saveRecentSearch(channel, keyword);
		try{
			if (SearchCategory.BizProvide.getTag().equalsIgnoreCase(channel)){
				// A keyword on the BizProvide channel opens business results with type "105",
				// BizRequirement uses "104", and Info opens news results.
				openBizsSearch(channel, keyword, "105");
			}else if(SearchCategory.BizRequirement.getTag().equalsIgnoreCase(channel)){
				openBizsSearch(channel, keyword, "104");
			}else if (SearchCategory.Info.getTag().equalsIgnoreCase(channel)){
				openNewsSearch(channel, keyword);
			}else{
				// An unsupported channel opens nothing, but the keyword has already been saved to
				// recent searches.
				Log.e("Alder", "not support channel = " + channel);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Deduplication relies on Datum's equals and hashCode treating the same channel and keyword as
	 * equal. A repeated pair is moved to the front, so the size stays the same. A new 13th entry
	 * is added at index 0 and then the oldest entry is dropped from both collections.
	 */
	protected synchronized void saveRecentSearch(String channel, String keyword){
		Datum datum = new Datum();
		datum.Chanel = channel;
		datum.k = keyword;
		if(selectedDatums.contains(datum)){
			recentDatums.remove(datum);
		}
		recentDatums.add(0, datum);
		selectedDatums.add(datum);
		if(recentDatums.size() > 12){
			Datum toDelete = recentDatums.remove(recentDatums.size() - 1);
			selectedDatums.remove(toDelete);
		}
		showRecentHeader(channel);
	}


	protected void showBizHeader(String channel){
		bizHeader.bind(searchInput, searchButton, channel, getNetworkService());
		bizHeader.setVisibility(View.VISIBLE);
		bizHeader.loadSearchHistory();
	}

	protected void showRecentHeader(String channel){
		newsHeader.bind(searchInput, searchButton, channel, getNetworkService());
		newsHeader.setVisibility(View.VISIBLE);
		// Passes a copy, so later changes to recentDatums do not alter the list the header already
		// holds.
		newsHeader.showHotSearch(new ArrayList<Datum>(recentDatums));
	}

	private void openBizsSearch(String channel, String keyword, String type){
		Intent intent = new Intent(this, BizsSearchResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("bizsSearch", keyword);
		bundle.putString("bizType", type);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void openNewsSearch(String channel, String keyword){
		Intent intent = new Intent(this, NewsSearchResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("newsSearch", keyword);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.new_search);
		initViews();
		bindListeners();
		setChannel(currentChannel);
		showBizHeader(currentChannel);
		showRecentHeader(currentChannel);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onClick(View v) {
		// The current text is searched as is, including an empty string.
		String keyword = this.searchInput.getEditableText().toString();
		this.search(this.currentChannel, keyword);
	}
}
