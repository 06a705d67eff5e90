/*
 * Narrows the inherited employment list into a job search screen. requestPage is overridden so
 * that no page is fetched while searchPending is false. updateAdapter expands the hot-search
 * header when a result set is empty. onCreate wires close, retry and text-change listeners, sets
 * the hint texts and binds the header to the "Job" channel.
 */
package com.belvatro.smarthome.android.app.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.enterprise.EmployListActivity;
import com.belvatro.smarthome.android.app.adapter2.ContactItem;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.HotSearchHeaderView;

import java.util.List;

public class JobSearchListActivity extends EmployListActivity {
	EditText searchInput;
	Button searchButton;
	TextView emptyHint;
	TextView headerView;
	HotSearchHeaderView searchHeader;
	boolean searchPending = false;

	@Override
	public int requestPage(NetworkAccess networkService, String callback, String pageNo) {
		// searchPending starts false, so until something sets it, paging returns the inherited
		// lastPage without calling the network.
		if (!this.searchPending) {
			return lastPage;
		} else {
			return super.requestPage(networkService, callback, pageNo);
		}
	}

	@Override
	public void updateAdapter(List<ContactItem> items) {
		super.updateAdapter(items);
		// A null list leaves the header as it is; an empty list expands it and a non-empty list
		// collapses it.
		if (items != null && this.searchHeader != null) {
			// expand the header only when there are no results
			this.searchHeader.setExpanded(items.size() <= 0);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.search_list;
	}

	@Override
	public View createEmptyView() {
		// Supplies the view shown when the list has no items and keeps it in headerView for the
		// prompt text set in onCreate.
		this.headerView = (TextView)findViewById(R.id.empty_view);
		return this.headerView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.searchInput = (EditText) findViewById(R.id.keyword);
		this.searchButton = (Button) findViewById(R.id.search);
		this.emptyHint = (TextView)findViewById(R.id.search_label);
		if (this.searchButton != null) {
			this.searchButton.setOnClickListener(new JobSearchCloseListener(this));
		}

		if (this.emptyHint != null) {
			this.emptyHint.setOnClickListener(new JobSearchRetryListener(this));
		}

		if (this.searchInput != null) {
			this.searchInput.addTextChangedListener(new JobSearchTextWatcher(this));
			this.searchInput.setHint("输入您想查找的职位");
		}

		//默认显示没点搜索之前，请输入关键字进行搜索
		if(headerView!=null){
			// Runs only if createEmptyView assigned headerView during super.onCreate.
			headerView.setText("输入职位关键字后点搜索进行查询");
		}
		bindClick(R.id.more);

		// Not null-checked, so the search_list layout must contain biz_header or the bind call
		// throws NullPointerException.
		searchHeader = (HotSearchHeaderView)findViewById(R.id.biz_header);
		searchHeader.bind(searchInput, emptyHint, "Job", this.getNetworkService());
		searchHeader.setVisibility(View.VISIBLE);
		searchHeader.loadSearchHistory();
	}
}
