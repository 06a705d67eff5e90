/*
 * Represents a tag with a text name and an id kept both as a string and as an Integer. It parses a
 * JSON response into a list of tags and orders tags by their Integer ids.
 */
package com.belvatro.smarthome.android.app.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tag implements Comparable {

	private String id;
	private Integer numericId;
	private String tagName;

	/**
	 * Uses Integer.compareTo, so a tag whose numericId was never set, and is still null, throws
	 * NullPointerException; tags built by parseList always carry one.
	 */
	public int compareById(Tag another) {
		return getNumericId().compareTo(another.getNumericId());
	}

	/**
	 * Casts the argument to Tag, so comparing with any other type throws ClassCastException.
	 */
	@Override
	public int compareTo(Object another) {
		return compareById((Tag) another);
	}

	public String getId() {
		return id;
	}

	public Integer getNumericId() {
		return numericId;
	}

	public String getTag() {
		return tagName;
	}

	/**
	 * Reads the "data" array, and getJSONArray throws JSONException if it is missing. Each
	 * element's "ID" fills both id forms: "7" gives id "7" and numericId 7, while a missing ID
	 * gives an empty string and 0.
	 */
	public ArrayList<Tag> parseList(String response) throws JSONException {
		ArrayList<Tag> tags = new ArrayList<Tag>();
		JSONObject jo = new JSONObject(response);
		JSONArray array = jo.getJSONArray("data");
		for (int i = 0; i < array.length(); i++) {
			JSONObject item = (JSONObject) array.get(i);
			Tag tag =  new Tag();
			tag.setTag(item.optString("Tag"));
			tag.setId(item.optString("ID"));
			tag.setNumericId(item.optInt("ID"));
			tags.add(tag);
		}
		return tags;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNumericId(Integer numericId) {
		this.numericId = numericId;
	}

	public void setTag(String tag) {
		this.tagName = tag;
	}

}
