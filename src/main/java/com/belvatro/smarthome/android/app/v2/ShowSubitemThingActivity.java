/*
 * Edits one category of a user's short text items, such as books or films, shown in a grid.
 * onCreate reads the joined item string, the category from the "type" extra and a separator from
 * the "flag" extra. parseItems splits the string into the items set, and refreshGrid rebuilds the
 * grid adapter from that set. Adding, clearing and saving go through onClick, addItemFromInput,
 * saveItems and submitActivities, which start upload threads whose results go to handler objects.
 * Four favorites categories upload through uploadFavorites and four doing categories through
 * uploadDoing, and both "其他" variants send the key "其他".
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 显示子项列表（ 书籍， 电影等等）
 */
public class ShowSubitemThingActivity extends Activity implements View.OnClickListener {

	/**
	 * 书籍等子项集合
	 */
	HashSet<String> items = new HashSet<String>();
	/**
	 * 子项的一些View，与 itemViewIds 中的id一一对应
	 */
	View[] itemViews = new View[9];
	
	/**
	 * 同上，用于初始化
	 */
	int[] itemViewIds = new int[]{R.id.imgAdd, R.id.btnSubmit, R.id.btnClear, R.id.edInput, 
			R.id.imgDel, R.id.img, R.id.stopcar_head_btn_back, R.id.btnSave, R.id.lblTitle};
	
	/**
	 * 列表显示
	 */
	GridView gridView;
	
	/**
	 * 项目类型
	 */
	String itemType;
	/**
	 * Comes from the "flag" extra and is used only when writing items back. buildItemString falls
	 * back to ";" when it is empty or absent, while parseItems always splits on its own fixed set
	 * of marks.
	 */
	String separator;
	
	/**
	 * 输入法管理
	 */
	InputMethodManager inputMethodManager;
	
	/**
	 * 添加对话框的标题
	 */
	private String hintText = "新增一项";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.layout_show_subitem);
		ImageButton btnBack = (ImageButton)this.findViewById(R.id.stopcar_head_btn_back);
		btnBack.setOnClickListener(new CloseActivityListener(this));
		gridView = (GridView)this.findViewById(R.id.gridLayout);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// Must run before setItemClickListeners, which reads itemViews[0] to itemViews[2].
		initItemViews();
		inputMethodManager = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
		String dump = this.getIntent().getStringExtra("things");
		// The "type" extra must be present, because updateHint and the add and save methods call
		// equals on it and throw when it is null.
		itemType = this.getIntent().getStringExtra("type");
		separator = this.getIntent().getStringExtra("flag");
		TextView top = (TextView)this.findViewById(R.id.lblTitle);
		top.setText(itemType);
		Log.d("TEST", "dump:" + dump);
		
		parseItems(dump);
		refreshGrid();
		setItemClickListeners();
		
		updateHint();
	}
	
	/**
	 * 按分号、逗号（含全角）分割字符串，非空项加入子项集合
	 */
	private void parseItems(String str) {
		if(!TextUtils.isEmpty(str)) {
			// The character class also contains '|', so a pipe splits too. For example, "a;b，c|d"
			// yields a, b, c and d.
			String[] litems = str.split("[;|,|，|；]");
			if(litems != null && litems.length > 0) {
				for(String item:litems) {
					// Empty pieces and a lone space are dropped, but other whitespace is kept, so
					// " x" becomes its own item. Since items is a set, a repeated item is stored
					// once.
					if(!TextUtils.isEmpty(item) && item != null && item.length() > 0 && !" ".equals(item)) items.add(item);
				}
			}
		}
	}

	/**
	 * 初始化子项列表中的View
	 */
    private void initItemViews() {
		// Index i holds the view for itemViewIds[i]. Index 3 is the input box, and 4 and 5 are the
		// image views that are toggled on add or clear.
		for(int i = 0; i < 9; i ++) {
			itemViews[i] = this.findViewById(itemViewIds[i]);
		}
	}
	
    /**
     * For Item Click
     */
    View.OnClickListener clickListener = new SubitemSubmitListener(this);
    
    /**
     * 弹出添加数据项的对话框
     */
    private void showAddDialog(String header) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View itemAdd = inflater.inflate(R.layout.activity_report, null);
        EditText edit = (EditText)itemAdd.findViewById(R.id.edit_dialog_report);
        edit.setHint("请输入添加项");
        edit.setTextColor(getResources().getColor(R.color.dimgray));
        builder.setView(itemAdd);
        builder.setTitle(header);
        // AddItemDialogListener is given the EditText so it can read what was typed when the "增加"
        // button is pressed.
        builder.setNegativeButton("增加", new AddItemDialogListener(this, edit));
        builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
    	final AlertDialog dialog = builder.create();
    	// The watcher needs the created dialog, so create() has to run before the watcher is
    	// attached.
    	edit.addTextChangedListener(new EmptyInputWatcher(this, dialog));
    	dialog.show();
    }
	
	/**
	 * 显示删除一项的对话框
	 * @param index 删除项的索引位置
	 * @param name 删除项的标题
	 */
	final void showDeleteDialog(final String index, final String name) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("删除一项");
		// name appears in the message, and DeleteConfirmListener receives both name and index, to
		// act when "删除" is pressed.
		builder.setMessage("您确定要删除<<" + name + ">>嘛?");
		
		builder.setPositiveButton("删除", 
				new DeleteConfirmListener(this, name, index));
		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
        AlertDialog delDialog = builder.create();
        delDialog.show();
	}
	
    private void setItemClickListeners() {
    	// Only the add image, the submit button and the clear button are routed to onClick. The
    	// back button gets its own listener in onCreate.
    	for(int i:new int[]{0,1,2}) {
    		itemViews[i].setOnClickListener(this);
    	}
    }
    
	private void updateHint(){

		// A category not listed here keeps the default hint "新增一项", and "正在做的事其他" reuses the doing
		// wording.
		if (itemType.equals("书籍")) {
			
			hintText = "请输入一本喜欢的书";
		} else if (itemType.equals("运动")) {
			
			hintText = "请输入一项喜欢的运动";
		} else if (itemType.equals("电影")) {
			
			hintText = "请输入一部喜欢的电影";
			
		} else if (itemType.equals("兴趣爱好其他")) {
			
			hintText = "请输入一项兴趣爱好";
		} else if (itemType.equals("正在读的书")) {
			
			hintText = "请输入一本正在读的书";
			
		} else if (itemType.equals("正在做的事")) {
			
			hintText = "请输入一项正在做的事";
			
		}else if (itemType.equals("想要做的事")) {
			
			hintText = "请输入一项想要做的事";
			
		} else if (itemType.equals("正在做的事其他")) {
			
			hintText = "请输入一项正在做的事";
			
		}
	}
	/**
	 * 刷新数据项列表
	 */
	final void refreshGrid() {
		// The adapter is built from a copy, so items can change afterwards without altering this
		// grid until the next refresh.
		HashSet<String> tmp = new HashSet<String>();
		tmp.addAll(items);
		List<Map<String, String>> grid = buildItemMaps(tmp);
		Log.d("TEST", "tmp size = " + tmp.size() + " grid size = " + grid.size());
		// Every call installs a new adapter, binding each map's "item" value to R.id.txt. Row
		// order follows the set's hashing, not the order items were entered.
		SubitemListAdapter subitemListAdapter =
				new SubitemListAdapter(this, this, grid,
				R.layout.layout_show_subitem_listitem,
				new String[]{"item"}, new int[]{R.id.txt});
		gridView.setAdapter(subitemListAdapter);
	}

	/**
	 * 根据数据项集合创建数据项列表的数据源
	 * @param items
	 * @return 数据项列表的数据源
	 */
	private List<Map<String, String>> buildItemMaps(HashSet<String> items) {
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		// Null or empty input gives an empty list, and empty strings are skipped.
		if(items != null && items.size() > 0) {
			for(String item:items) {
				if(!TextUtils.isEmpty(item)) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("item", item);
					data.add(map);
				}
			}
		}
		return data;
	}
	
	/**
	 * 清除输入框
	 */
    private void clearInput() {
    	// Uses the same view toggle as addItemFromInput: index 5 is hidden and index 4 is shown.
    	// The items set is left untouched.
    	itemViews[5].setVisibility(View.GONE);
    	itemViews[4].setVisibility(View.VISIBLE);
		((EditText)itemViews[3]).setText("");
	}
    
    /**
     * 关闭软键盘
     */
	final  void hideKeyboard()
	{
		try {
			// Uses the input box's window token. Any exception is printed and swallowed, so the
			// click handlers that call this never fail on it.
			inputMethodManager.hideSoftInputFromWindow(itemViews[3].getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 将子项集合序列化,主要是为了添加保存
	 */
	private String buildItemString() {
		StringBuilder sb = new StringBuilder();
		
		// Every item is followed by the separator, including the last one. With no "flag" extra
		// and items a and b the result is "a;b;" in set order, and an empty set gives "".
		String sep = TextUtils.isEmpty(separator) ? ";" : separator;
		if(items != null && items.size() > 0) {
			for(String item:items) {
				if(!TextUtils.isEmpty(item)) {
					sb.append(item).append(sep);
				}
			}
		} else {
			sb.append("");
		}
		Log.i("str", "sb is： "+sb.toString());
		return sb.toString();
	}
	
	/**
	 * 上传所有数据项
	 */
	public void deleteByTag(String email, String password, String key, String value) {
		
		// Returns at once after starting the thread. Its outcome reaches the activity only through
		// DeleteResultHandler, and the upload methods below follow the same pattern with their own
		// handlers.
		DeleteResultHandler handler = new DeleteResultHandler(this);
		DeleteFavByTagThread thr = new DeleteFavByTagThread(this, email, password, key, value, handler); 
		thr.start();
	}
	
	/**
	 * 提交书籍/电影，兴趣爱好编辑事件，调用了UpdateFavoritesResultHandler
	 */
	public void uploadFavorites(String email, String password, String key, String value) {
		
		UpdateFavoritesResultHandler handler = new UpdateFavoritesResultHandler(this);
		UpdateFavoritesThread thr = new UpdateFavoritesThread(this, email, password, key, value, handler); 
		thr.start();
	
	}
	
	/**
	 * 提交正在做的事、想要做的事等事件，调用了UpdateDoingResultHandler
	 */
	public void uploadDoing(String email, String password, String key, String value) {
		
		UpdateDoingResultHandler handler = new UpdateDoingResultHandler(this);
		UpdateDoingThread thr = new UpdateDoingThread(this, email, password, key, value, handler); 
		thr.start();
	
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// Any id other than the three wired in setItemClickListeners is ignored.
		switch(viewId) {
			case R.id.imgAdd : {
				showAddDialog(hintText);
				break;
			}
			case R.id.btnSubmit : {
				addItemFromInput();
				hideKeyboard();
				break;
			}
			case R.id.btnClear:{
				clearInput();
				hideKeyboard();
				break;
			}
		}
	}
	
	final void addItemFromInput() {
		itemViews[5].setVisibility(View.GONE);
		itemViews[4].setVisibility(View.VISIBLE);
    	// The first four categories upload only the text just typed. The last four upload the
    	// whole set from buildItemString after the typed text is merged in. Empty input or an
    	// unknown category changes only the view toggle and clears the box.
    	if(itemType.equals("书籍")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			// The typed text is split like the intent string, so typing "a,b" adds two items
    			// to the grid, while the favorites upload still sends "a,b" exactly as typed.
    			parseItems(item);
    			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, item);
    			refreshGrid();
    		}
    	} else if(itemType.equals("运动")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);
    			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, item);
    			refreshGrid();
    		}
    	} else if(itemType.equals("电影")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);
    			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, item);
    			refreshGrid();
    		}
    	} else if(itemType.equals("兴趣爱好其他")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);
    			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, "其他", item);
    			refreshGrid();
    		}
    	} else if(itemType.equals("正在读的书")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);

    			// With {x} already stored and "y" typed, the value sent holds both items, each
    			// followed by the separator, for example "x;y;" in set order.
    			uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, buildItemString());
    			refreshGrid();
    		}
    	} else if(itemType.equals("正在做的事")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);

    			uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, buildItemString());
    			refreshGrid();
    		}
    	} else if(itemType.equals("想要做的事")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);
    			uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, buildItemString());
    			refreshGrid();
    		}
    	} else if(itemType.equals("正在做的事其他")) {
    		String item = ((EditText)itemViews[3]).getText().toString();
    		if(!TextUtils.isEmpty(item)) {
    			parseItems(item);
    			uploadDoing(AppContext.currentUserId, AppContext.currentUserName, "其他", buildItemString());
    			refreshGrid();
    		}
    	}	
    	((EditText)itemViews[3]).setText("");
	}
	
	final void saveItems() {
		String str = buildItemString();
		// An empty set is sent as "". Only the four favorites categories upload, any other type
		// does nothing, and no grid refresh happens here.
		if(TextUtils.isEmpty(str) || str == null || str.length() == 0) str = "";
		if(itemType.equals("书籍")) {
			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
		} else if(itemType.equals("运动")) {
			uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
    	} else if(itemType.equals("电影")) {
    		uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
    	} else if(itemType.equals("兴趣爱好其他")) {
    		uploadFavorites(AppContext.currentUserId, AppContext.currentUserName, "其他", str);
    	}
	}
	
	final void submitActivities() {
		String str = buildItemString();
		// Unlike saveItems, an empty set is sent as ";". Only the four doing categories upload,
		// and each upload is followed by a grid refresh.
		if(TextUtils.isEmpty(str) || str == null || str.length() == 0) str = ";";
		if(itemType.equals("正在读的书")) {
			uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
			refreshGrid();
    	} else if(itemType.equals("正在做的事")) {
    		uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
    		refreshGrid();
    	} else if(itemType.equals("想要做的事")) {
    		uploadDoing(AppContext.currentUserId, AppContext.currentUserName, itemType, str);
    		refreshGrid();
    	} else if(itemType.equals("正在做的事其他")) {
    		uploadDoing(AppContext.currentUserId, AppContext.currentUserName, "其他", str);
    		refreshGrid();
    	}
	}

}
