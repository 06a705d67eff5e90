/*
 * Feeds a paged drag-and-drop grid with one cell per Tag, laid out in two columns. Tapping a cell
 * reports its Tag to the DeleteCallback, removes it from the list, refreshes the grid and starts a
 * DeleteThread, whose result a DeleteResultHandler toasts. Long-pressing a cell starts a drag. The
 * items list is held by reference, so removals also show in the list the caller passed in.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.Tag;
import com.belvatro.smarthome.android.app.ui.custom.pdgrid.GridDelegate;
import com.belvatro.smarthome.android.app.ui.custom.pdgrid.PagedDragDropGrid;

import java.util.ArrayList;

public class ItemGridAdapter implements GridDelegate {

	Activity activity;

	PagedDragDropGrid gridView;

	ArrayList<Tag> items;
	private LayoutInflater inflater;

	private OnClickListener itemClickListener = new ItemGridClickListener(this);

	private OnLongClickListener itemLongClickListener = new ItemLongClickListener(this);

	DeleteCallback callback;

	public ItemGridAdapter(Activity activity, PagedDragDropGrid dragDropGrid, ArrayList<Tag> items, DeleteCallback callback) {
		super();
		this.callback = callback;
		this.activity = activity;
		this.gridView = dragDropGrid;
		this.items = items;

		this.inflater = LayoutInflater.from(this.activity);

	}

	void handleItemClick(View v) {

		// The cell's tag is its index, set as an Integer in getChildView and read back through
		// toString, for example 3 becomes "3" and then 3.
		int pos = Integer.parseInt(v.getTag().toString());// 哪一个点击了
		TextView tv = (TextView) v.findViewById(R.id.tv);
		String itemText = tv.getText().toString();
		System.out.println(itemText + "str is ");
		// The callback sees the Tag before removal; after insertItem this index no longer points
		// to it.
		callback.onDelete(items.get(pos));

		// remove
		insertItem(0, pos);

		// 请求更新服务端
		DeleteResultHandler handler = new DeleteResultHandler(this, v);

		// 发送请求
		new DeleteThread(this, v, itemText, handler).start();

	}

	@Override
	public int getDragPosition() {
		return 1;
	}

	@Override
	public int getHoverPosition() {
		return 4;
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public int getItemPage(int page) {
		return items.size();
	}

	@Override
	public int getScrollPosition() {
		return -1;
	}

	@Override
	public void insertItem(int page, int index) {

		// Despite its name this removes the item at index, ignoring page, and then asks the grid
		// to refresh.
		items.remove(index);
		gridView.refresh();

	}

	@Override
	public void moveItem(int page, int start, int select) {
		Toast.makeText(activity, "select" + start + " ---select " + select, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void removeItem(int page, int index) {

	}

	@Override
	public void swapItems(int page, int index) {

	}

	@Override
	public View getChildView(int page, int index) {

		View v = inflater.inflate(R.layout.grid_item, null);
		// 标签名称，和标签的内容
		TextView tv = (TextView) v.findViewById(R.id.tv);
		TextView tag = (TextView) v.findViewById(R.id.tag);
		tv.setText(items.get(index).getTag());
		tag.setText(items.get(index).getId());
		// handleItemClick parses this index back, so it matches the list only while each removal
		// is followed by the refresh in insertItem.
		v.setTag(index);
		v.setOnClickListener(itemClickListener);
		v.setOnLongClickListener(itemLongClickListener);
		return v;
	}

	@Override
	public boolean isEditable() {
		return false;
	}

}
