/*
 * Adapter for relation rows that also acts as the hub for row actions. Focus requests run on a
 * thread pool, while dialogs, toasts and list refreshes are posted to a handler and run on the
 * thread that created the adapter. Request-list and common-friends screens are started directly
 * from the adapter's context. Session values are read from AppContext static fields.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.activity.SecRelation.RequestIntroduceListActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

public class RelationListAdapter extends EntityAdapter {

	/**
	 * Created together with the adapter, so it binds to that thread's looper. The adapter must
	 * therefore be built on a looper thread, such as the main thread.
	 */
	Handler handler = new Handler();

	public RelationListAdapter(Context context) {
		super(context);
	}

	@Override
	protected ItemRenderer<RelationItem, Object> createHolder(int type) {
		return new RelationViewHolder(this);
	}

	protected int typeOf(RelationItem item) {
		return 0;
	}

	public void showDialog(String userId, String userName) {
		handler.post(new ShowDialogTask(this, userId, userName));
	}

	/**
	 * The status string goes unchanged to FocusTask, which sends it to the server and derives the
	 * new focus state from it.
	 */
	public void sendFocusRequest(String string, RelationItem entity) {
		ThreadPoolHelper.execute(new FocusTask(this, string, entity));
	}

	public void refreshList() {
		handler.post(new RefreshTask(this));
	}

	public void showToast(String msg) {
		handler.post(new ToastTask(this, msg));
	}

	@Override
	protected int getItemType(Object entity) {
		return typeOf((RelationItem) entity);
	}

	public void openRequestList(String userId, String userName) {
		// Any failure to start the activity is caught and ignored, so the click then has no
		// visible effect.
		try {
			Intent intent = new Intent();
			intent.setClass(this.context, RequestIntroduceListActivity.class);
			intent.putExtra("view_user_id", userId);
			intent.putExtra("view_user_name", userName);
			this.context.startActivity(intent);
		} catch (Exception e) {
		}
	}

	public void openCommonFriends(String userId, String userName) {
		try {
			Intent intent = new Intent();
			intent.setClass(this.context, RequestIntroduceListActivity.class);
			intent.putExtra("view_user_id", userId);
			intent.putExtra("view_user_name", userName);
			// This boolean extra is the only difference from openRequestList. Both open the same
			// activity with the same user extras.
			intent.putExtra("commomfriends", true);
			this.context.startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * These three getters read session fields. FocusTask passes two of them to the focus request,
	 * and ShowDialogTask passes all three to the add-friend dialog.
	 */
	String getUserId() {
		return AppContext.currentCompany;
	}

	String getNickName() {
		return AppContext.currentUserId;
	}

	String getToken() {
		return AppContext.currentUserName;
	}

}
