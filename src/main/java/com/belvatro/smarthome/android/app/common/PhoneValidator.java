package com.belvatro.smarthome.android.app.common;

import java.util.regex.Pattern;

public class PhoneValidator {

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/** A mainland mobile number: 11 digits starting with 13 to 19. */
	public static boolean isValid(String phone) {
		return phone != null && MOBILE.matcher(phone.trim()).matches();
	}
}
