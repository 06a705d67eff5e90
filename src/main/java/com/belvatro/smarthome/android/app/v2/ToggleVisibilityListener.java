/*
 * Click handler that flips the target view between GONE and VISIBLE; a null target, or one that is
 * INVISIBLE, is left unchanged.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

/**
 * 点击时切换目标控件的显示与隐藏
 * @see SecuritySettingsActivity
 */
class ToggleVisibilityListener implements View.OnClickListener {

	final SecuritySettingsActivity activity;

	private View target;

	public ToggleVisibilityListener(SecuritySettingsActivity activity, View bar) {
		this.activity = activity;
		target = bar;
	}

	@Override
	public void onClick(View view) {
		if (target != null) {
			if (target.getVisibility() == View.GONE) {
				target.setVisibility(View.VISIBLE);
			} else if (target.getVisibility() == View.VISIBLE) {
				target.setVisibility(View.GONE);
			}
		}
	}

}
