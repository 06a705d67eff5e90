/*
 * Lists enterprise products page by page through the generic network list activity. requestPage
 * calls the enterprise service with the current enterprise name and returns the total record
 * count. onProductListResult turns each new product into a SelectableItem and queues it in the
 * inherited pending items. Product ids that are zero, unparsable or already visited are skipped.
 * The header's search button opens the product search screen, and row clicks go to
 * ProductItemClickListener.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterpriseProductList.Datum;
import com.belvatro.generate.Enterprise.getEnterpriseProductList.GetEnterpriseProductListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.NetworkListActivity;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.v3.ProductSearchListActivity;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

public class ProductLibsActivity extends NetworkListActivity<SelectableItem, Long, Object>{
	HeaderTitleAndBack header;

	/**
	 * The company id becomes uid, the product id becomes id, the product title becomes name and
	 * the company name becomes detail; ids that can't be parsed become 0.
	 */
	public SelectableItem toItem(Datum data) {
		SelectableItem item = new SelectableItem();
		item.uid = NumberParser.parseLong(data.CID, 0L);
		item.id = NumberParser.parseLong(data.ID, 0L);
		item.name = data.proTitle;
		item.detail = data.coName;
		return item;
	}
	
	@Override
	public List<SelectableItem> parseEntities(DaoSession session, Cursor c) {
		return null;
	}
	
	public void onProductListResult(GetEnterpriseProductListResult result) {
		if(result != null && result.data != null && result.data.size() != 0) {
			for(Datum data : result.data) {
				if(data != null) {
					Long id = NumberParser.parseLong(data.ID, 0L);

					// An id of 0 also covers ids that failed to parse, so such rows are never
					// shown; visitedKeys keeps repeats from being added across pages.
					if(id > 0 && !visitedKeys.contains(id)) {
						SelectableItem item = toItem(data);
						
						if(item != null) {
							visitedKeys.add(id);
							pendingItems.add(item);
						}
					}
				}
			}
		}
	}
	
	@Override
	public int requestPage(NetworkAccess networkAccess, String userId, String uKey) {
		IEnterprise service = networkAccess.getService(IEnterprise.class, true);

		// The enterprise name field, empty by default, narrows the product list.
		GetEnterpriseProductListResult result = service.searchEnterpriseProductList(userId, enterpriseName, uKey, getUid(), getUkey());
		if(result != null) {
			Log.d("DevLog","employ list size = "+result.totalRec);
			onProductListResult(result);
			return NumberParser.parseInt(result.totalRec, 0);
		}

		return -1;
	}
	
	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.employ_list;
	}

	@Override
	public XListView createListView() {
		return (XListView)this.findViewById(R.id.listview);
	}

	@Override
	public EntityAdapter<SelectableItem, Object> createAdapter() {
		// Mode 1 of the selectable adapter is used for this list.
		return new SelectableListAdapter(this).setMode(1);
	}
	
	@Override
	public View createEmptyView() {
		return null;
	}
	
	/**
	 * Filter passed to each page request; empty until set from outside.
	 */
	public String enterpriseName = "";
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.headerSoucuo) {
			try {
				Intent intent=new Intent();
				intent.setClass(this, ProductSearchListActivity.class);
				startActivity(intent);	
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		header = (HeaderTitleAndBack)this.findViewById(R.id.header);
		if(header != null) {
			header.setTitle("产品库");
			header.setViewClickListener(R.id.headerSoucuo, this);
			// The visibility value 0 equals View.VISIBLE, so this shows the search button.
			header.setViewVisibility(R.id.headerSoucuo, 0);
			header.setViewClickListener(R.id.headerSoucuo, this);
		}
		
		// Row clicks are bound only if the base class found the list view.
		if(listView != null)
			bindItemClick();
	}
	
	protected void bindItemClick() {
		listView.setOnItemClickListener(new ProductItemClickListener(this));
	}
}
