/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 32-character upper-case hex digest, or ""
 * if MD5 is unavailable.
 */
package com.renbelix.qmtk.Tools;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
      public static String md5(String string) {
        byte[] hash;
        try{
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try {
                digest.update(string.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            hash = digest.digest();

            StringBuffer hex = new StringBuffer("");
            for(int i=0; i<hash.length; i++) {
                int b = hash[i];
                // Bytes are signed, so adding 256 maps -1 to 255; values below 16 get a leading 0,
                // so 10 becomes "0a" and every byte yields two digits.
                if (b<0) b+=256;
                if (b<16) hex.append("0");
                hex.append(Integer.toHexString(b));
            }

            return hex.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
