/*
 * Plain record of an id, a kind code and a display label in public fields; it is the element type
 * of the list that Contact keeps.
 */
package com.belvatro.smarthome.android.app.model;

public class Option {

	public int id;
	public int kind;
	public String label;

}
