/*
 * Two static helpers: one builds the server base address from the host stored in PrefUtil, the
 * other hashes a string to an MD5 hex digest.
 */
package co.soldelix.yohotms.ctsp.utils;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static String getBaseUrl(Context context) {
        return "http://" + PrefUtil.getUrl(context);
    }

    /**
     * MD5 as lower-case hex.
     */
    public static String stringToMd5(String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as ff
                // rather than a sign-extended value; %02x keeps the leading zero, e.g. 0x0a prints
                // as 0a.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Every Java platform must provide MD5 and UTF-8, so this path is not expected to run;
            // callers need not handle checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
