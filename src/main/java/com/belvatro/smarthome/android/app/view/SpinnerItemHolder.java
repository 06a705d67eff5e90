/*
 * Renders one region name into a spinner row. createView inflates the row and keeps its text view,
 * and bindView writes the name string into it.
 */
package com.belvatro.smarthome.android.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class SpinnerItemHolder implements ItemRenderer<String,Object> {

	final RegionSpinnerAdapter owner;
	public SpinnerItemHolder(RegionSpinnerAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public int getViewType() {
		return 0;
	}

	/**
	 * Holds the text view from the most recent createView call, so each holder serves one row.
	 */
	TextView textView;
	
	@Override
	public View createView(LayoutInflater inflater, int viewType) {
		View item_root = inflater.inflate(R.layout.spinner_item, null);
		textView = (TextView) item_root.findViewById(android.R.id.text1);
		// Null turns ellipsizing off, so long names are not cut short with an ellipsis.
		textView.setEllipsize(null);
		return item_root;
	}

	@Override
	public void bindView(Context ctx, LayoutInflater inflater, Object data, String t, ImageDownloader downlader) {
		// Before createView has run there is no text view, and binding does nothing.
		if (this.textView != null) {
			this.textView.setText(t);
		}
	}
}
