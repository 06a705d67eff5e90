/*
 * Lists the current enterprise's products or jobs and lets the user delete several at once or open
 * the add screen. The "params" extra picks the mode; onCreate takes the enterprise id from
 * AppContext.currentEnterprise, and loadData queues ListLoadTask, whose results come in through
 * onJobsLoaded or onProductsLoaded. Each of those builds a fresh adapter, stores it in the shared
 * adapter field, and posts a task to attach it on the UI thread. The edit button's tag tracks
 * delete mode; leaving delete mode drops the selected rows locally and queues a remove task with
 * their ids.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.Enterprise.getEnterpriseJobList.Datum;
import com.belvatro.generate.Enterprise.getEnterpriseJobList.GetEnterpriseJobListResult;
import com.belvatro.generate.Enterprise.getEnterpriseProductList.GetEnterpriseProductListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter.BooleanCallback;
import com.belvatro.smarthome.android.app.adapter2.ContactItem;
import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;
import com.belvatro.smarthome.android.app.adapter2.SelectableItem;
import com.belvatro.smarthome.android.app.adapter2.SelectableListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnterpriseProductOrJobManage extends BelvatroActivity implements View.OnClickListener,AdapterView.OnItemClickListener{

    boolean isProduct = true;
    HeaderTitleAndBack header;
    ListView itemList;
    String enterpriseId = "";
    private void readParams(){
    		Intent i = getIntent();
    		String pro = i.getStringExtra("params");
    		isProduct = "product".equals(pro);
    }
    TextView emptyView, editButton, addButton;
    /**
     * Holds a SelectAdapter in job mode and a SelectableListAdapter in product mode, and stays
     * null until a list has loaded; deleteSelected and onItemClick cast it according to isProduct.
     */
    BooleanCallback adapter = null;

    protected int getLayoutId(){
        return R.layout.activity_enterprise_job_manage;
    }

    /**
     * Maps each non-null job to a ContactItem, passing 0 as the fallback when an id string is
     * parsed; the adapter is built here and attached on the UI thread by JobAdapterTask.
     */
    protected void onJobsLoaded(GetEnterpriseJobListResult jobs) {
        if(jobs==null || jobs.data==null){
            return;
        }
        List<ContactItem> list=new ArrayList<ContactItem>();
        ContactItem f;
        for(Datum j : jobs.data){
            if(j==null){
                continue;
            }
            f = new ContactItem();
            f.detail = j.CoName;
            f.uid = NumberParser.parseLong(j.CID, 0L);
            f.id=NumberParser.parseLong(j.ID, 0L);
            f.name=j.jobTitle;
            f.expectation = j.jobSalary;
            list.add(f);
        }
        final SelectAdapter dataAdapter = new SelectAdapter(this);
        dataAdapter.setItems(list);
        adapter = dataAdapter;

        uiHandler.post(new JobAdapterTask(this, dataAdapter));
    }

    /**
     * Same as onJobsLoaded for products, keeping only the company id, product id and title of each
     * non-null entry.
     */
    protected void onProductsLoaded(GetEnterpriseProductListResult products) {
    		if(products==null || products.data==null){
            return;
        }
        Log.d("Haoran", "product list size = "+products.data.size());
    		List<SelectableItem> list=new ArrayList<SelectableItem>();
        SelectableItem s;
        for(com.belvatro.generate.Enterprise.getEnterpriseProductList.Datum product : products.data){
            if(product==null){
                continue;
            }
            s = new SelectableItem();
            s.uid = NumberParser.parseLong(product.CID, 0L);
            s.id=NumberParser.parseLong(product.ID, 0L);
            s.name=product.proTitle;
            list.add(s);
        }
        final SelectableListAdapter dataAdapter = new SelectableListAdapter(this);
        dataAdapter.setItems(list);
        adapter = dataAdapter;

        uiHandler.post(new ProductAdapterTask(this, dataAdapter));
    }

    /**
     * Joins the ids with commas, so ids 12 and 15 become "12,15"; a null, empty or all-null list
     * sends no request.
     */
    public void deleteProducts(List<SelectableItem> products){
        StringBuffer sb=new StringBuffer();
        if(products!=null && products.size()>0){
            for(SelectableItem s : products){
                if(s==null){
                    continue;
                }

                sb.append(s.id);
                sb.append(',');
            }
        }
        if(sb.length()==0){
            return;
        }
        // Drops the trailing comma left by the loop.
        final String _id=sb.substring(0, sb.length()-1);
        final String _companyid = enterpriseId;
        ThreadPoolHelper.execute(new ProductRemoveTask(this, _companyid, _id));
    }

    public void bindViews(){
        header = ( HeaderTitleAndBack) findViewById(R.id.header);
        itemList=(ListView)findViewById(R.id.job_list);
        emptyView=(TextView)findViewById(R.id.empty);
        editButton=(TextView)findViewById(R.id.edit_button);
        //添加
        addButton = (TextView)findViewById(R.id.add_button);

    }

    /**
     * Same as deleteProducts, with job ids passed to JobRemoveTask.
     */
    public void deleteJobs(List<ContactItem> jobs){
        StringBuffer sb=new StringBuffer();
        if(jobs!=null && jobs.size()>0){
            for(ContactItem j : jobs){
                if(j==null){
                    continue;
                }
                sb.append(j.id);
                sb.append(',');
            }
        }
        if(sb.length()==0){
            return;
        }
        final String _id=sb.substring(0, sb.length()-1);
        final String _companyid = enterpriseId;
        ThreadPoolHelper.execute(new JobRemoveTask(this, _companyid, _id));
    }

    public void setupViews(){
        if(header != null){
             header.setTitle(isProduct ? "产品管理":"招聘管理");
        }

        if(editButton != null){
            editButton.setText("删除");
            // The "normal" tag is the starting state that toggleDeleteMode checks against.
            editButton.setTag("normal");
            editButton.setOnClickListener(this);
        }
        if(itemList != null){
            itemList.setOnItemClickListener(this);
        }
        if(addButton != null){
            addButton.setOnClickListener(this);
        }
    }

    public void loadData(){
        final String companyid = enterpriseId;
        ThreadPoolHelper.execute(new ListLoadTask(this));
    }

    /**
     * In delete mode a press deletes the selection and returns to normal, with onResult(false)
     * sent to the adapter; otherwise it enters delete mode with onResult(true). editButton must be
     * bound.
     */
    public void toggleDeleteMode(){
        if("delete".equals(editButton.getTag())){
            editButton.setText("删除");
            editButton.setTag("normal");
            deleteSelected();
            if(adapter != null){
                adapter.onResult(false);
            }
        } else {
            editButton.setText("删除选中项");
            editButton.setTag("delete");
            if(adapter != null){
                adapter.onResult(true);
            }

        }
    }

    /**
     * Queues the remote delete for the selected items, then rebuilds the list in its original
     * order without them, using a HashSet for membership, so items with equal equals/hashCode are
     * treated alike. With A, B, C and B selected, B's id is sent and the list becomes A, C without
     * waiting for the server.
     */
    public void deleteSelected(){
        if(!isProduct){
            SelectAdapter selectAdapter = (SelectAdapter) adapter;
        	if(selectAdapter != null){
		    	Set<ContactItem> set = new HashSet<ContactItem>(selectAdapter.getItems());
		    	List<ContactItem> allList = selectAdapter.getItems();
		    	deleteJobs(selectAdapter.getSelectedItems());
		    	set.removeAll(selectAdapter.getSelectedItems());
		    	List<ContactItem> arrayList = new ArrayList<ContactItem>();
		    	for(ContactItem item : allList){
		    		if(set.contains(item) && item != null){
		    			arrayList.add(item);
		    		}
		    	}
		    	selectAdapter.setItems(arrayList);
	    	}
        } else {
        	SelectableListAdapter selectableListAdapter = (SelectableListAdapter) adapter;
        	if(selectableListAdapter != null){
	        	Set<SelectableItem> set = new HashSet<SelectableItem>(selectableListAdapter.getItems());
		    	List<SelectableItem> allList = selectableListAdapter.getItems();
		    	deleteProducts(selectableListAdapter.getSelected());
		    	set.removeAll(selectableListAdapter.getSelected());
		    	List<SelectableItem> arrayList = new ArrayList<SelectableItem>();
		    	for(SelectableItem item : allList){
		    		if(set.contains(item) && item != null){
		    			arrayList.add(item);
		    		}
		    	}
		    	selectableListAdapter.setItems(arrayList);
        	}
        }
    }

    /**
     * The add button forwards the same "params" extra so the add screen opens in the matching
     * mode; any exception while starting it is swallowed.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.edit_button){
            toggleDeleteMode();
        } else if(v.getId() == R.id.add_button){

            try {
                Intent intent=new Intent();
                intent.setClass(this, EnterpriseProductOrJobAdd.class);
                intent.putExtra("params", getIntent().getStringExtra("params"));
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());

        readParams();
        bindViews();
        // enterpriseId stays empty when there is no current enterprise, and the delete tasks then
        // receive that empty id.
        try {
	        if(AppContext.currentEnterprise != null && AppContext.currentEnterprise.ID != null){
	        		enterpriseId = AppContext.currentEnterprise.ID;
        		} 
        } catch (Exception e) {
        	
        }
        setupViews();
        loadData();
    }
    /**
     * Uses the row id rather than position and checks it against getCount; jobs open
     * JobDetailsActivity with the enterprise id, job id and company name, and products open
     * EnterpriseProductDetails with the enterprise and product ids as strings.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
    											long id) {
    	if(!isProduct){  //岗位点击跳转
            SelectAdapter selectAdapter = (SelectAdapter) adapter;
	    	if (selectAdapter != null && id >=0 && id < selectAdapter.getCount() && selectAdapter.getItem((int)id) != null) {
				ContactItem items = selectAdapter.getItem((int)id);
				Intent intent=new Intent();
                intent.setClass(this, JobDetailsActivity.class);
                intent.putExtra("enterpriseid", String.valueOf(items.uid));
                intent.putExtra("jobid", String.valueOf(items.id));
                intent.putExtra("enterprisename", String.valueOf(items.detail));
                startActivity(intent);
			}
    	} else {
    		SelectableListAdapter selectableListAdapter = (SelectableListAdapter) adapter;
	    	if (selectableListAdapter != null && id >= 0 && id < selectableListAdapter.getCount() && selectableListAdapter.getItem((int) id)!= null) {
                SelectableItem item = (SelectableItem) selectableListAdapter.getItem((int) id);
                Intent intent=new Intent();
                intent.setClass(this, EnterpriseProductDetails.class);
                intent.putExtra("enterpriseid", String.valueOf(item.uid));
                intent.putExtra("productid", String.valueOf(item.id));
                startActivity(intent);
	        }
    	}
    }
}
