package com.belvatro.smarthome.android.app.common;

/**
 * GET templates of the list searches that ServerApi fills in; the same endpoints and names as
 * IEvent.eventListQ, IBiz.bizListQ and INews.newsSearch.
 */
public class UrlTemplates {
	public static final String classListTemplate = "http://app.example/AppHanlder.aspx?callMethod=EventListQ&eventType={eventType}&currPage={currPage}&pageSize={pageSize}&province={province}&city={city}&k={k}&canApply={canApply}&notEnd={notEnd}";
	public static final String bizListTemplate = "http://app.example/AppHanlder.aspx?callMethod=BizListQ&bizType={bizType}&currPage={currPage}&pageSize={pageSize}&province={p}&city={c}&k={k}";
	public static final String columnItemsTemplate = "http://app.example/AppHanlder.aspx?callMethod=NewsList&colID={colID}&currPage={currPage}&pageSize={pageSize}&k={k}";
}
