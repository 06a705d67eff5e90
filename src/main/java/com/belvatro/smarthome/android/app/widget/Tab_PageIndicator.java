/*
 * Linear layout that inflates its indicator layout into itself and keeps the tab container found
 * there. Only the XML-style constructor taking attributes exists, so it cannot be created from
 * code with a context alone.
 */
package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.belvatro.smarthome.android.app.R;

public class Tab_PageIndicator extends LinearLayout {
	Context context;
	LinearLayout tabContainer;

	public Tab_PageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.layout_tab_page_indicator, this);
		tabContainer = (LinearLayout) findViewById(R.id.tab_container);
	}
}
