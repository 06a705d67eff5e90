/*
 * Asks for confirmation before a report, once the login check passes. Confirm goes to
 * CommentReportConfirmListener and cancel to CommentReportCancelListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

/**
	 * 举报按钮点击监听器
	 */
	class CommentReportClickListener implements View.OnClickListener
	{
		final ShareListAdapter owner;
		
		CommentReportClickListener(ShareListAdapter owner) {
			this.owner = owner;
		}
		
		@Override
		public void onClick(View v)
		{
			// When checkLoginState returns false, no dialog is shown.
			if (!UIHandler.checkLoginState(owner.activity, owner.activity))
			{
				return;
			}
			//设置Builder构造Dialog
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.activity);
			builder.setMessage("确认要举报吗？");
			builder.setTitle("提示");
			// The clicked view is handed on so the confirm handler can read the share id from its
			// tag.
			builder.setPositiveButton("确认", new CommentReportConfirmListener(this, v));
			builder.setNegativeButton("取消", new CommentReportCancelListener(this));
			builder.create().show(); 
		}
	}
