/*
 * One page of enterprise search results: the keyword, the paging numbers and the items, plus two
 * long time fields set by callers.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;

import java.util.List;

public class SearchPage {
	
	/**
	 * 查询的关键字
	 */
	public String keyword;
	
	/**
	 * 数据更新时间
	 */
	public long lastUpdate;
	
	/**
	 * 结果总数
	 */
	public int total;
	
	/**
	 * 当前页码
	 */
	public int pageNo;
	
	/**
	 * 页面尺寸
	 */
	public int pageSize;
	
	
	/**
	 * 数据条目
	 */
	public List<EnterpriseItem> items;
	
	public long timestamp;
}
