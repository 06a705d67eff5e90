/*
 * Shows up to three TipItem labels in a focusable, outside-touchable popup next to an anchor view.
 * Callers add items with addItem, set a TipItemListener, then call showAt; one shared
 * TipItemClickListener handles all three rows, reading the items list and listener fields
 * directly. Items beyond the third are kept in the list but never shown.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;

public class TipPopupWindow extends PopupWindow {
	private TextView firstTextView;
	private TextView secondTextView;
	private TextView thirdTextView;
	private Context context;

	private String title;
	private String subtitle;

	private boolean hasItems;
	private Rect anchorRect;
	private final int[] location;
	private int currentIndex;
	protected int offsetX = 0;
	TipItemListener listener;
	/**
	 * Read by TipItemClickListener, which indexes it by row.
	 */
	ArrayList<TipItem> items;
	View.OnClickListener itemClickListener;
	protected final int spacing;

	public TipPopupWindow(Context context, int width, int height) {
		this.spacing = 10;
		this.anchorRect = new Rect();
		this.location = new int[2];
		this.currentIndex = 0;
		this.items = new ArrayList();
		this.itemClickListener = new TipItemClickListener(this);
		this.context = context;
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		setWidth(width);
		setHeight(height);
		setBackgroundDrawable(new BitmapDrawable());
		View contentView = LayoutInflater.from(this.context).inflate(R.layout.popup_tip, null);
		setContentView(contentView);
		this.firstTextView = ((TextView) contentView.findViewById(R.id.tip_item_first));
		this.secondTextView = ((TextView) contentView.findViewById(R.id.tip_item_second));
		this.thirdTextView = ((TextView) contentView.findViewById(R.id.tip_item_third));

		this.firstTextView.setOnClickListener(this.itemClickListener);
		this.secondTextView.setOnClickListener(this.itemClickListener);
		this.thirdTextView.setOnClickListener(this.itemClickListener);
	}

	public String getTitle() {
		return this.title;
	}

	public void setOffsetX(int x) {
		this.offsetX = x;
	}

	/**
	 * Needs at least one added item, since the first label is read without a size check; missing
	 * second or third items leave those rows blank.
	 */
	public void showAt(View view) {
		if (view == null)
			return;

		view.measure(240, 120);
		view.getLocationOnScreen(this.location);
		this.anchorRect.set(this.location[0], this.location[1], this.location[0] + view.getWidth(),
				this.location[1] + view.getHeight());
		this.firstTextView.setText(this.items.get(0).label);
		this.secondTextView.setText(this.items.size() > 1 ? this.items.get(1).label : "");
		this.thirdTextView.setText(this.items.size() > 2 ? this.items.get(2).label : "");
		// x is (offsetX minus anchor x) halved, so offsetX 0 with the anchor at 100 gives -50; y
		// centres the popup on the anchor, so a 120 px popup beside a 40 px anchor at 300 starts
		// at 260.
		showAtLocation(view, Gravity.NO_GRAVITY,
				(offsetX - this.location[0]) / 2,
				this.location[1] - (getHeight() - view.getHeight()) / 2);
	}

	public void addItem(TipItem item) {
		// A null item is dropped without changing the list.
		if (item == null)
			return;

		this.items.add(item);
		this.hasItems = true;
	}

	public void setListener(TipItemListener listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
}
