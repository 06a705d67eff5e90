/*
 * Menu screen for the enterprise currently held in AppContext.currentEnterprise, with eleven
 * entries. Several parallel arrays are indexed by the same positions 0 to 10: titles, layout view
 * ids, the found views and target activity classes. registerMenu re-keys the targets and four
 * extra "params" values by view id, so onClick can resolve a tapped view directly. A tap either
 * starts the mapped activity, passing the enterprise id, or, for the last entry, which has no
 * target, opens an unbind confirmation dialog handled by EnterpriseManageCallback. onCreate must
 * run bindViews before registerMenu and setupItems, because both depend on the views and maps it
 * fills.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class EnterprieManage extends BelvatroActivity implements
		View.OnClickListener {
	HeaderTitleAndBack header;

	/**
	 * These positions must match the order of menuTitles, menuViewIds and menuActivityClasses.
	 */
	final int homeIndex = 0;
	final int logoIndex = 1;
	final int addressIndex = 2;
	final int introIndex = 3;
	final int requirementIndex = 4;
	final int supplyIndex = 5;
	final int productIndex = 6;
	final int jobIndex = 7;
	final int contactIndex = 8;
	final int passwordIndex = 9;
	final int unbindIndex = 10;
	/**
	 * Sizes menuViews and bounds every loop, so each parallel array needs at least this many
	 * entries or the loops throw.
	 */
	final int itemCount = 11;
	TwoButtonDialog confirmDialog = null;
	String enterpriseName = "";
	String enterpriseId = "";

	String[] menuTitles = { "公司主页", "公司LOGO管理", "公司地址管理", "公司简介管理", "需求管理",
			"供应管理", "产品管理", "招聘管理", "联系人管理", "修改密码", "解除绑定", };
	final int[] menuViewIds = { R.id.item0, R.id.item1, R.id.item2, R.id.item3,
			R.id.item4, R.id.item5, R.id.item6, R.id.item7, R.id.item8,
			R.id.item9, R.id.item10, };
	
	final View[] menuViews = new View[itemCount];
	
	SparseArray<Class<?>> menuActivities = new SparseArray<Class<?>>();
	SparseArray<String> menuParams = new SparseArray<String>();
	
	/**
	 * Entries 4 and 5 share EnterpriseRPManage, and 6 and 7 share EnterpriseProductOrJobManage;
	 * the "params" extras registered for them tell the two uses apart.
	 */
	final Class<?>[] menuActivityClasses = new Class<?>[] {
		EnterpriseDetailsActivity.class,
		 EnterpriseLogoManager.class,
		 EnterpriseAddressManager.class,
		 EnterpriseDescriptionManage.class,
		 EnterpriseRPManage.class,
		 EnterpriseRPManage.class,
		 EnterpriseProductOrJobManage.class,
		 EnterpriseProductOrJobManage.class,
		 ModifyEntrepriseContactActivity.class,
		 EnterpriseModifyPSWActivity.class,
		 // unbinding has no target activity, it is handled in onClick
		 null,
	};

	/**
	 * The unbind request runs on the thread pool rather than the UI thread.
	 */
	final void unbindEnterprise() {
		ThreadPoolHelper.execute(new UnbindEnterpriseTask(this));
	}

	protected int getLayoutId() {
		return R.layout.enterprise_manage;
	}

	public void setItemText(int index, String text) {
		// Out-of-range indexes, and views that were not found, are logged and ignored instead of
		// throwing.
		if (index < 0 || index >= itemCount || menuViews[index] == null) {
			Log.e("AppLog", "unsupport view index = " + index);
			return;
		}

		TextView titleView = (TextView) menuViews[index].findViewById(R.id.title);
		if (titleView != null) {
			titleView.setText(text);
		}
	}

	public void bindViews() {
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		for (int i = 0; i < itemCount; ++i) {
			menuViews[i] = findViewById(menuViewIds[i]);
		}
	}

	public void setupItems() {
		if (header != null) {
			// enterpriseName stays "" when no enterprise was loaded in onCreate.
			header.setTitle(enterpriseName);
		}
		for (int i = 0; i < itemCount; ++i) {
			setItemText(i, menuTitles[i]);
			menuViews[i].setOnClickListener(this);
		}
	}

	// load my enterprise information
	protected void fetchEnterpriseInfo() {
		ThreadPoolHelper.execute(new LoadMyEnterpriseTask(this));
	}

	protected void registerMenu() {
		for (int i = 0; i < itemCount; ++i) {
			menuActivities.put(menuViewIds[i], menuActivityClasses[i]);
		}
		
		// Only these four entries carry a "params" extra; the others launch without one.
		menuParams.append(R.id.item4, "requirement");
		menuParams.append(R.id.item5, "provide");
		menuParams.append(R.id.item6, "product");
		menuParams.append(R.id.item7, "employ");
	}

	@Override
	public void onClick(View view) {
		// Lookup is by view id, so this works only after registerMenu has filled the map.
		Class<?> target = menuActivities.get(view.getId());
		if (target != null) {
			Intent intent = new Intent();
			intent.setClass(this, target);
			if(menuParams.get(view.getId())!=null)
				intent.putExtra("params",menuParams.get(view.getId()));
			// enterpriseId is "" if no enterprise was bound.
			intent.putExtra("enterpriseid", enterpriseId);
			this.startActivity(intent);
		} else if (R.id.item10 == view.getId()) {
			try {
				// Any dialog already on screen is dismissed first, so repeated taps never stack
				// dialogs. A dismiss failure is ignored.
				if (confirmDialog != null) {
					confirmDialog.dismiss();
				}
			} catch (Exception ex) {

			}
			confirmDialog = null;

			if (confirmDialog == null) {
				confirmDialog = new TwoButtonDialog(this, "您即将解除绑定企业:",
						enterpriseName,
						new EnterpriseManageCallback(this));

				confirmDialog.show();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android rejects window features requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(getLayoutId());

		try {
			if (AppContext.currentEnterprise != null
					&& AppContext.currentEnterprise.coName != null) {
				enterpriseName = AppContext.currentEnterprise.coName;
				enterpriseId = AppContext.currentEnterprise.ID;
			} else {
				Toast.makeText(this, "您目前还未绑定企业", Toast.LENGTH_SHORT).show();
				// finish() does not stop this method, so views are still bound and the info fetch
				// still starts, using the empty name and id.
				finish();
			}
		} catch (Exception ex) {

		}

		bindViews();
		registerMenu();
		setupItems();
		fetchEnterpriseInfo();
	}
}
