/*
 * Fills the participant grid layout with eight fixed entries, each pairing the launcher icon with
 * a hard-coded name, through a SimpleAdapter. Nothing is loaded and no listeners are set.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventCanYuZheActivity extends Activity
{

	
	Resources resources;
	private ArrayList<String> al = new ArrayList<String>();
	// 定义数组来存放按钮图片
	private int[] imgs = new int[] { R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher,
			R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher, R.drawable.ic_launcher };
	// 存放数据
	private String[] imgNames = new String[] { "张三", "李四", "王xx", "哈哈", "xcode", "代码大全", "设计模式", "think in java" };

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_event_canyu);

		resources = getResources();

		// Reuses the act_event_canyu layout and its canyu_grid, the same ones EventCanYuActivity
		// uses.
		GridView gv = (GridView) findViewById(R.id.canyu_grid);

		// 新建List
		List<HashMap<String, Object>> listItems = new ArrayList<HashMap<String, Object>>();
		// 获取数据
		for (int i = 0; i < 8; i++)
		{

			// The loop reads indexes 0 to 7 of both imgs and imgNames, which each hold exactly
			// eight entries, so shortening either array would throw
			// ArrayIndexOutOfBoundsException. SimpleAdapter binds the "image" value, a drawable
			// id, to itembutton, and the "text" value to Itemtitle.
			HashMap<String, Object> listItem = new HashMap<String, Object>();
			listItem.put("image", imgs[i]);
			listItem.put("text", imgNames[i]);
			listItems.add(listItem);
		}
		// 创建一个SimpleAdapter
		SimpleAdapter msAdapter = new SimpleAdapter(EventCanYuZheActivity.this, listItems, R.layout.event_canyuzhe_item, new String[]
		{ "image", "text" },
				new int[]
				{ R.id.itembutton, R.id.Itemtitle });
		// 设置适配器
		gv.setAdapter(msAdapter);

	}

	
}
