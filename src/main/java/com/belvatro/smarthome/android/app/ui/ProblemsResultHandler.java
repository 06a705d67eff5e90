/*
 * Shows the outcome of a registration problem submission on the main thread, from the message
 * posted by ProblemsSubmitThread. On what 1 it opens a dialog whose two buttons go to
 * RetryDialogListener and StrollDialogListener. On what 0 it shows the server or error text, and
 * on what -1 it only closes the progress dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class ProblemsResultHandler extends Handler{
final	ProblemsSubmitListener activity;
	ProblemsResultHandler(ProblemsSubmitListener activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every outcome first dismisses the progress dialog that submitProblem opened.
		activity.activity.progressDialog.dismiss();
		if(msg.what == 1) {// 提交成功，弹出对话框
			System.out.println("掉窗口出来啦");
			LayoutInflater inflater = activity.activity.getLayoutInflater();
			//获取布局
			View dl = inflater.inflate(R.layout.regproblem_dialog,
					 (ViewGroup) activity.activity.findViewById(R.id.dialog));
			//创建对话框——使用自定义布局
			Dialog dialog = new AlertDialog.Builder(activity.activity).setView(dl).create();
			// 重试按钮 
			Button btn_try = (Button) dl.findViewById(R.id.dialog_btn_try);
			// 随便逛按钮
			Button btn_stroll = (Button) dl.findViewById(R.id.dialog_stroll);
			// 按钮监听
			btn_try.setOnClickListener(new RetryDialogListener(this, dialog));
			// 按钮监听
			btn_stroll.setOnClickListener(new StrollDialogListener(this, dialog));
			dialog.show();
		}else if (msg.what == 0) {
			// what 0 also arrives after a JSON parse failure, because that path leaves what at its
			// default 0 and puts the exception text in obj.
			Toast.makeText(activity.activity, msg.obj.toString(), Toast.LENGTH_LONG).show();
		}else if (msg.what == -1) {
			
		}
	}
}
