/*
 * Holds a category name and a count fixed at construction, plus a City list that stays null until
 * setItems; toString returns the name.
 */
package com.belvatro.smarthome.android.app.model;

import java.util.List;

public class CategoryItem {
	private String name;
	private int count;
	private List<City> items;

	public CategoryItem(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public String getName() {
		return name;
	}

	public void setItems(List<City> items) {
		this.items = items;
	}

	public int getCount() {
		return count;
	}

	public List<City> getItems() {
		return items;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
