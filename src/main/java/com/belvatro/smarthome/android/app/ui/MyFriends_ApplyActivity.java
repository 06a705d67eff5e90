/*
 * Shows a pull-to-refresh list of friend applications and opens the personal homepage screen for a
 * tapped row. onCreate sets the layout, then sets up the title bar and the list only when the
 * network is available; otherwise it shows a toast and sets up nothing else. initList shows the
 * progress bar, starts MyFriendsApplyTask for the first load, and attaches refresh, last-item,
 * footer-click and item-click listeners, each built with this activity. The unmarked fields such
 * as page, totalCount, friendList and friendApi are package-private, so classes in this package
 * can reach them. showPopup builds a menu popup but never displays it.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ApplyAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

public class MyFriends_ApplyActivity extends Activity {
	
	TextView titleView;
	private ImageButton backButton;
	ProgressBar progressBar;;

	PullToRefreshListView refreshListView;

	ListView listView;

	 ApplyAdapter friendApi;

	int totalCount;

	 /**
	  * Paging starts at 1, not 0.
	  */
	 int page = 1;
	List<GroupInfo> friendList = new ArrayList<GroupInfo>();
	PopupWindow popupWindow;
	 private ImageButton addButton;

	private LinearLayout loadMoreLayout;

	/**
	 * Within this file clickCount is only printed by onItemButtonClick and never changed.
	 */
	int clickCount=1;
	/**
	 * open the personal homepage of the user in the clicked row;
	 * a tag of "0" also passes the apply id and enables adding the friend
	 */
	final void onItemButtonClick(View view) {
        Intent intent = new Intent();
		  try{ 
			  // The row must contain the type, apply-id and id TextViews; a missing view, a null
			  // tag or non-numeric id text throws, and the catch below swallows it, so no screen
			  // opens.
			  TextView typeYZView = (TextView) view.findViewById(R.id.xb_pengyouquan_apply_type);
	          String type=(String) typeYZView.getTag();
	          System.out.println(""+type+"获取到的tag是");
				   System.out.println("clickCount=="+clickCount);
	          // Both branches open the same homepage class with an int extra "user". Only tag "0"
	          // also passes "id" and isAddFriendsFunction = 1. For example, tag "0" with id text
	          // "42" gives user = 42 plus those two extras, while any other tag gives only user =
	          // 42.
	          if(type.equals("0"))
	          {
	        	  intent.setClass(this, UIHandler.getPersonalHomepageClass());
				      Bundle bundle = new Bundle();
				    TextView userIDView = (TextView) view.findViewById(R.id.xb_pengyouquan_apply_id_in);
				    TextView idview = (TextView) view.findViewById(R.id.xb_pengyouquan_id);
				    int userid = Integer.parseInt(userIDView.getText().toString());
				    System.out.println("user的id是"+ userid);
					bundle.putInt("user", userid);
				     bundle.putString("id", idview.getText().toString());
					// This extra goes straight onto the intent; putExtras below merges the bundle
					// in beside it, so both sets of extras arrive.
					intent.putExtra("isAddFriendsFunction",1);
					
				    intent.putExtras(bundle);
				    startActivity(intent);
	          }
	          else
	          {
	       		  intent.setClass(this, UIHandler.getPersonalHomepageClass());
				      Bundle bundle = new Bundle();
				    TextView userIDView = (TextView) view.findViewById(R.id.xb_pengyouquan_apply_id_in);
				    TextView idview = (TextView) view.findViewById(R.id.xb_pengyouquan_id);
				    int userid = Integer.parseInt(userIDView.getText().toString());
				    System.out.println("user的id是"+ userid);
					bundle.putInt("user", userid);
                    intent.putExtras(bundle);
				    startActivity(intent);
	          }
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * initialize list view and load data
	 */
	private void initList() {
		progressBar = (ProgressBar) findViewById(R.id.xb_loadingbar);;
		refreshListView = (PullToRefreshListView) findViewById(R.id.xb_pulllistview);
		listView = refreshListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		// Starts the first load with arguments 0 and true before any listener is attached.
		new MyFriendsApplyTask(this, 0, true).execute(new String[0]);
		
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent and attachToRoot false, so this footer is not in any view
		// hierarchy until something adds it.
		loadingView = (LinearLayout) inflater.inflate(
				R.layout.activity_listview_loading_footer, null, false);
	    // This layout is looked up in the content view set in onCreate, separately from the footer
	    // inflated just above.
	    loadMoreLayout = (LinearLayout) findViewById(R.id.activity_listview_loading_footer);
	    
	    loadMoreLayout.setOnClickListener(new MyFriendsApplyClickListener(this));
	    
		refreshListView.setOnRefreshListener(new MyFriendsRefreshListener(this));

		refreshListView
				.setOnLastItemVisibleListener(new MyFriendsLoadMoreListener(this));
		
		refreshListView.setOnItemClickListener(new MyFriendsItemClickListener(this));
	}

	/**
	 * initialize the title bar view
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.xb_title_btn_left);
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView = (TextView) findViewById(R.id.xb_title_header_id);
		titleView.setText("好友申请");
        addButton=(ImageButton) findViewById(R.id.xb_title_btn_right);
        // The right button is hidden but still gets a listener, which only matters if something
        // makes the button visible again.
        addButton.setVisibility(View.GONE);
        addButton.setOnClickListener(new MoreMenuClickListener(this));
	}
	/**
	 * Each call builds a new PopupWindow and replaces the field. It sizes to its content and is
	 * focusable, so it receives key and touch focus while shown, but a caller must show
	 * popupWindow itself.
	 */
	public void showPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.activity_showpopup_friend, null,false);
		popupWindow = new PopupWindow(MyFriends_ApplyActivity.this);

		popupWindow.setContentView(view);
		popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
		view.setOnTouchListener(new DismissPopupTouchListener(this));
		Button addfriend = (Button) view.findViewById(R.id.xb_click_addfriend);
		Button saoyisao = (Button) view.findViewById(R.id.xb_click_saoyisao);
		addfriend.setOnClickListener(new AddFriendClickListener(this));
		saoyisao.setOnClickListener(new ScanClickListener(this));

	}

	/**
	 * Holds the footer inflated in initList and stays null until initList runs.
	 */
	LinearLayout loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myfriend_apply);
		// With no network, initTitleBar and initList never run, so the views and listeners stay
		// unset and the back button does nothing.
		if (!HttpUtils
				.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(
					MyFriends_ApplyActivity.this,
					R.string.xb_stub_no_network,
					Toast.LENGTH_LONG).show();
		} else {
			initTitleBar();
			initList();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
