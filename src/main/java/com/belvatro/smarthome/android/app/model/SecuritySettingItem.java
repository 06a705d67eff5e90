/*
 * Security setting entry whose public fields are also reachable through getters and setters;
 * toString prints most of them tab-separated on one line.
 */
package com.belvatro.smarthome.android.app.model;

public class SecuritySettingItem {
	public int group;
	public String itemName;
	public int scope;
	public int scopeGroup;
	/**
	 * Stored as a long and printed raw by toString; no unit conversion happens here.
	 */
	public long lastModify;
	public String title;

	public String getTitle() {
		return title;
	}

	public void setGroup(int group) {
		this.group = group;
	}

	public int getGroup() {
		return group;
	}

	public void setLastModify(long lastModify) {
		this.lastModify = lastModify;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getScope() {
		return scope;
	}

	public void setScopeGroup(int scopeGroup) {
		this.scopeGroup = scopeGroup;
	}

	public long getLastModify() {
		return lastModify;
	}

	public int getScopeGroup() {
		return scopeGroup;
	}

	public String getItemName() {
		return itemName;
	}

	/**
	 * Joins group, itemName, scope, scopeGroup and lastModify with tabs after the label
	 * SecuritysettingItem, with scope shown under the name itemScope; title is not included, and a
	 * null itemName prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SecuritysettingItem: group = ").append(group);
		sb.append("\titemName = ").append(itemName);
		sb.append("\titemScope = ").append(scope);
		sb.append("\tscopeGroup = ").append(scopeGroup);
		sb.append("\tlastModify = ").append(lastModify);

		return sb.toString();
	}
}
