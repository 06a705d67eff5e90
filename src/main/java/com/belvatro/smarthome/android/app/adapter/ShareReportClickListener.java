/*
 * Shows a report confirmation dialog for a share once the login check passes. Confirm goes to
 * ShareReportConfirmListener with the clicked view, and cancel goes to ShareReportCancelListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

	/**
	 * 举报按钮点击监听器
	 */
	class ShareReportClickListener implements View.OnClickListener
	{
		final ShareListAdapter owner;
		
		ShareReportClickListener(ShareListAdapter owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(View v)
		{
			// If checkLoginState returns false, the click is dropped and no dialog appears.
			if (!UIHandler.checkLoginState(owner.activity, owner.activity))
			{
				return;
			}
			//设置Builder构造Dialog
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setMessage("确认要举报吗？");
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new ShareReportConfirmListener(this, v));
			builder.setNegativeButton("取消", new ShareReportCancelListener(this));
			builder.create().show(); 
		}
	}
