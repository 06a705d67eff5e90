/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and returns the ciphertext as uppercase
 * hex; encrypt reuses the key bytes as the IV.
 */
package com.belvatro.smarthome.android.app.common;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
	public static String encrypt(final String key, final String message) {
		return encryptWithIv(key, key, message);
	}

	// On failure the message is returned unchanged.
	public static String encryptWithIv(final String key, final String iv,
			final String message) {
		// Starting from the plain message means null input or any exception, such as a key shorter
		// than 8 bytes or an IV not 8 bytes long, returns the input unchanged.
		String result = message;
		if (message == null)
			return result;
		try {
			DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey securekey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
			cipher.init(Cipher.ENCRYPT_MODE, securekey, iv1);
			byte[] encryptData = cipher.doFinal(message.getBytes());
			result = toHex(encryptData);
		} catch (final Exception e) {
		}
		return result;
	}

	private static String toHex(byte[] buffer) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; buffer != null && i < buffer.length; i++) {
			// Masking with 0xFF gives 0..255 and single digits get a leading zero, so each byte
			// becomes two characters, e.g. 10 gives "0A" and -1 gives "FF".
			String s = Integer.toHexString(0xFF & buffer[i]);
			if (s.length() == 1) {
				sb.append('0');
			}
			sb.append(s);
		}
		return sb.toString().toUpperCase();
	}
}
