package com.belvatro.smarthome.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * XListView for a screen whose content is one header row: its footer can be hidden for good, and
 * it reports to an XListViewHeaderListener.
 */
public class XListView_header extends XListView {

	public XListView_header(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	ViewTreeObserver.OnGlobalLayoutListener layoutListener() {
		return new XListViewHeaderLayoutListener(this);
	}

	@Override
	View.OnClickListener footerClickListener() {
		return new XListViewHeaderClickListener(this);
	}

	public void setListViewListener(XListViewHeaderListener listener) {
		setXListViewListener(listener);
	}

	public void hideFooter() {
		setPullLoadEnable(false);
	}
}
