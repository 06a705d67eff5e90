/*
 * Holds a named entry with its group, description, version and time. Each value is set through a
 * plain setter. Only name, group and description have getters, while toString renders all five
 * values.
 */
package com.belvatro.smarthome.android.app.model;

public class AliasName {
	
	String name;
	String group;
	String description;
	int version;
	int time;

	public String getDescription() {
		return description;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}
	
	
	@Override
	public String toString() {
		// Starts with a newline and puts each field on its own line, so a logged object reads as a
		// separate block; null strings print as "null" and the two ints print as their numbers.
		String str = "\nAliasName: name = " + name; 
		str = str + "\n group = " + group;
		str = str + "\n description = " + description;
		str = str + "\n version = " + version;
		str = str + "\n time " + time;
		return str;
	}
	
}
