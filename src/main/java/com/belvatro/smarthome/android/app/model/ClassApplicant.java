/*
 * Serializable record of one applicant: user id, name and phone.
 */
package com.belvatro.smarthome.android.app.model;

import java.io.Serializable;

public class ClassApplicant implements Serializable {
	public int userId;
	public String name;
	public String phone;
}
