/*
 * Search categories for the global spinner: toString gives the display label and getTag the
 * channel, and both business categories share "biz".
 */
package com.belvatro.smarthome.android.app.v3;

public enum SearchCategory{
	Info("资讯", "Art"),
	BizProvide("急需","biz"),
	BizRequirement("急供","biz");
	
	private String displayName;
	String tag;
	SearchCategory(String displayName,String tag){
		this.displayName = displayName;
		this.tag=tag;
	}
	
	public String getDisplayName(){
		return displayName;
	}
	
	public String getTag(){
		return tag;
	}
	
	@Override
	public String toString() {
		return getDisplayName();
	}
}
