/*
 * Builds a full-width bottom popup from a layout with two action buttons and a cancel button. Both
 * action buttons report to the single listener passed in, while cancel dismisses the popup. A
 * touch listener on the content view dismisses it when a touch is released above the inner layout.
 */
package com.belvatro.smarthome.android.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.belvatro.smarthome.android.app.R;

public class BottomMenuPopup extends PopupWindow {
	/**
	 * Package-visible so PopupOutsideTouchListener can find the inner layout within it.
	 */
	View contentView;
	private Button positiveButton;
	private Button negativeButton;
	private Button dismissButton;

	public BottomMenuPopup(Activity context, android.view.View.OnClickListener listener) {
		super(context);

		LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = mLayoutInflater.inflate(R.layout.popup_window_selected, null);

		this.positiveButton = (Button) contentView.findViewById(R.id.btn_settings);
		this.negativeButton = (Button) contentView.findViewById(R.id.btn_arrangeAccount);
		this.dismissButton = (Button) contentView.findViewById(R.id.cancel);

		this.dismissButton.setOnClickListener(new PopupDismissClickListener(this));
		// One listener handles both buttons, so it must tell them apart by the clicked view.
		this.negativeButton.setOnClickListener(listener);
		this.positiveButton.setOnClickListener(listener);

		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.shop_car_num_popup_anim);
		ColorDrawable dw = new ColorDrawable(-1342177280);
		setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
	}
}
