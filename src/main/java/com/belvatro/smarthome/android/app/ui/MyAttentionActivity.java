/*
 * Shows a list of GroupInfo entries in a pull-to-refresh list. When a network is available,
 * onCreate binds the title bar and then sets up the list: it shows a progress bar, attaches an
 * empty-list message, starts the first AttentionPageTask, and adds listeners for pull refresh,
 * reaching the last item and item clicks, each holding this activity. currentPage, itemCount,
 * attentionAdapter and attentionList are package-visible state for that paging.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.AttentionAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

/**
 * 我的关注提供全文关注信息的显示功能，而且可以点击进入；
 * 
 */
public class MyAttentionActivity extends Activity {
	private ImageButton backButton;
	ProgressBar progressBar;
	// 本类中使用到的加载框架都是PullTorefresh的，而不是自带的内容过滤Listview
	PullToRefreshListView listView;
	ListView contentListView;
	TextView emptyText;

	int currentPage = 1;
	int itemCount;

	AttentionAdapter attentionAdapter;

	List<GroupInfo> attentionList = new ArrayList<GroupInfo>();
	LinearLayout footerView;

	private void initListAndLoad() {
		progressBar = (ProgressBar) findViewById(R.id.attention_loading);
		listView = (PullToRefreshListView) findViewById(R.id.attention_list);
		contentListView = listView.getRefreshableView();

		progressBar.setVisibility(View.VISIBLE);

		TextView emptyText = (TextView) findViewById(R.id.emptyMsgText);
		if ((listView != null) && (emptyText != null)) {
			// 当LisView中显示的条目数目为空的时候调用如下的方法；
			emptyText.setText("您当前还没有关注任何人~~");
			// The pull-to-refresh view shows this text whenever its list has no items.
			listView.setEmptyView(emptyText);
		}

		new AttentionPageTask(this, 0, true).execute(new String[0]);
		// The footer is inflated here but not added to the list in this method; layout_inflater is
		// the value of Context.LAYOUT_INFLATER_SERVICE.
		footerView = (LinearLayout) ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.pull_to_refresh_listview_footer, null, false);

		listView.setOnRefreshListener(new MyAttentionRefreshListener(this));
		listView.setOnLastItemVisibleListener(new MyAttentionLoadMoreListener(this));
		listView.setOnItemClickListener(new MyAttentionItemClickListener(this));
	}

	final void openChatPage(View view) {
		Intent intent = new Intent();
		try {
			System.out.println("去聊天页面");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void initData() {

	}

	private void bindTitleBar() {
		backButton = (ImageButton) findViewById(R.id.ibtn_title_backward);
		backButton.setOnClickListener(new MyAttentionBackClickListener(this));
		// The title text view is kept in the emptyText field, while the empty-list message uses a
		// separate view looked up in initListAndLoad.
		emptyText = (TextView) findViewById(R.id.tv_title);
		emptyText.setText("我的关注");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_attention);
		// With no network only the toast appears. The title bar, back
		// button and list are left unbound.
		if (!HttpUtils.isNetworkAvailable(getApplicationContext()))
			Toast.makeText(this,R.string.app_net_error, Toast.LENGTH_LONG).show();
		else {
			// 绑定顶部的titlebar
			bindTitleBar();
			// 初始化数据列表和数据加载；
			initListAndLoad();
			initData();
		}
	}
}
