/*
 * Plain carrier of an enterprise id and a load-more flag for queries.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

/**
 * 查询结构参数
 */
public class QueryParams {
	
	public long enterpriseId;
	
	/**
	 * 查询更多
	 */
	public boolean loadMore;
}
