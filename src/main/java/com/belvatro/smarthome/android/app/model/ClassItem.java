package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

/**
 * Serializable because it sits in ClassInfo's item list, which is serialized along with it.
 */
public class ClassItem implements Serializable {
	public int id;
	public int userId;
	public String name;
	public int status;
	public String avatar;
}
