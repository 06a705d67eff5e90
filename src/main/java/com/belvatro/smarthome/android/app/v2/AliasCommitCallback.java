/*
 * Dialog callback that submits the chosen alias to the server and then ends the shake screen. The
 * constructor shows the alias on the activity straight away. onConfirm, reached from either
 * button, sends the alias through AppContext and shows the server's msg. When status is ok, it
 * also records a 24-hour cooldown for that alias on the activity.
 */
package com.belvatro.smarthome.android.app.v2;

import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.AliasName;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialogListener;

import org.json.JSONObject;

/**
 * 标签提交回调
 * @see AliasName
 * @see ShakeAliasActivity
 */
class AliasCommitCallback implements TwoButtonDialogListener {

	final ShakeAliasActivity activity;

	private String aliasId;
	private String aliasName;
	private String aliasValue;
	private AliasName aliasInfo;

	/**
	 * 构造方法
	 * @param activity 对应activity
	 * @param aliasInfo 当前用户选中的标签信息
	 */
	public AliasCommitCallback(ShakeAliasActivity activity, AliasName aliasInfo) {
		this.activity = activity;
		this.aliasInfo = aliasInfo;
		this.aliasId = aliasInfo.getName();
		this.aliasName = aliasInfo.getGroup();
		this.aliasValue = aliasInfo.getDescription();
		activity.showAlias(aliasInfo);
	}

	@Override
	public void onConfirm() {
		// When no AppContext comes back, nothing is sent and the activity is neither finished nor
		// restarted.
		AppContext ctx = AppContext.registerLifecycleCallbacks();
		if (ctx != null) {
			try {
				activity.dialogAction = null;
				// aliasName + "" turns a null group into the text "null" instead of passing null.
				String result = ctx.callServer12(AppContext.currentUserId, AppContext.currentUserName, aliasId, aliasName + "");
				if (result != null) {
					JSONObject jobj = new JSONObject(result);
					Toast.makeText(activity, jobj.getString("msg"), 500).show();

					// The status is lowercased first, so "OK" also counts as success.
					// saveAliasState gets the interval as the string "86400000", which is 24 × 60
					// × 60 × 1000 ms.
					if ("ok".equals(jobj.get("status").toString().toLowerCase())) {
						/* 保存24小时间隔 */
						long currentTimeTamp = System.currentTimeMillis();
						/* 保存上次该标签摇晃时时间戳 */
						activity.saveAliasState(aliasId, currentTimeTamp, (24 * 60 * 60 * 1000) + "", aliasValue);
						activity.showAlias(this.aliasInfo);
					}

					// Finishes and restarts whatever the status. A null result or an exception
					// shows a failure message and finishes too.
					activity.finishAndRestart();
				} else {
					Toast.makeText(activity, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
					activity.finishAndRestart();
				}
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
				activity.finishAndRestart();
			}
		}
	}

	@Override
	public void onCancel() {
		// Cancel takes the same path as confirm, so dismissing the dialog also submits the alias.
		onConfirm();
	}
}
