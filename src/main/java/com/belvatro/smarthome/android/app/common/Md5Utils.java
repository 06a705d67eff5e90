/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters, or an
 * empty string when the MD5 algorithm is unavailable.
 */
package com.belvatro.smarthome.android.app.common;

import java.security.MessageDigest;

public class Md5Utils
{
    
    public static String md5(String pwd)
    {
        String hex = "";
        MessageDigest md5;
        byte[] digest;
        try
        {
            md5 = MessageDigest.getInstance("MD5");
        }
        catch (Exception e)
        {
            return hex;
        }
        char[] charArray = pwd.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        // Each char is narrowed to its low 8 bits; for ASCII text this equals hashing its ASCII
        // bytes.
        for (int i = 0; i < charArray.length; i++)
            byteArray[i] = (byte) charArray[i];
        digest = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < digest.length; i++)
        {
            int val = digest[i] & 0xff;
            // Pads values below 16, so byte 0x0A becomes 0A rather than A.
            if (val < 16)
                hexValue.append("0");
            hexValue.append(Integer.toHexString(val));
        }
        hex = hexValue.toString();
        return hex.toUpperCase();
    }
}
