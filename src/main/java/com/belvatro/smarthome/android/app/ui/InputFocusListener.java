/*
 * Shows the soft keyboard for replyEdit when the watched view gains focus, and hides it when that
 * view loses focus.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {
		
		final ShareDetailActivity shareDetail;
		InputFocusListener(ShareDetailActivity shareDetail){
			this.shareDetail=shareDetail;
		}
		
		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			System.out.println("view"+view);
			System.out.println("hasFocus"+hasFocus);
			if (hasFocus) {
				System.out.println("view"+view);
				System.out.println("hasFocus"+hasFocus);
				shareDetail.inputMethodManager.showSoftInput(shareDetail.replyEdit, 0);
			} else {
				// Hiding uses the window token of the view that lost focus, which may be a
				// different view from replyEdit.
				shareDetail.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0); // 强制隐藏键盘
			}
		}
	}
