package com.belvatro.smarthome.android.app.model;

/**
 * A city of a province (CategoryItem.getItems()); spinners show it through toString.
 */
public class City {
	private final String name;

	public City(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
