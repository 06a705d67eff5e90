/*
 * Serializable holder for a single text value with a getter and setter.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class TextItem implements Serializable {
	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
