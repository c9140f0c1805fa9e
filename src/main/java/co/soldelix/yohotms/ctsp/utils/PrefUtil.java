/*
 * Stores login and session strings in the private preferences file "yoho_pref", each under its own
 * key, through one private set and get pair. A key that was never written reads as "", so callers
 * test for empty text rather than null. Writes use apply, so they return before the data reaches
 * disk but the next read sees them at once. StationAdapter reads the saved station name to mark
 * the current station.
 */
package co.soldelix.yohotms.ctsp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存登录信息（服务器地址、用户名、密码等），未设置时返回 ""
 */
public class PrefUtil {

    /**
     * This file is separate from the "yoho_json" file used by PrefJsonUtil, so keys in the two
     * never collide.
     */
    private static final String PREF_NAME = "yoho_pref";
    private static final String URL = "url";
    private static final String NAME = "name";
    private static final String PWD = "pwd";
    private static final String MD5 = "md5";
    private static final String ID = "id";
    private static final String ACCOUNT_TYPE = "account_type";
    private static final String STATION_NAME = "station_name";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Every setter goes through here. A null value removes the key, so a later get returns ""
     * again.
     */
    private static void set(Context context, String key, String value) {
        pref(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        // Because the default is "", an unset key and one saved as empty text look the same.
        return pref(context).getString(key, "");
    }

    public static void setUrl(Context context, String value) {
        set(context, URL, value);
    }

    public static String getUrl(Context context) {
        return get(context, URL);
    }

    public static void setName(Context context, String value) {
        set(context, NAME, value);
    }

    public static String getName(Context context) {
        return get(context, NAME);
    }

    public static void setPwd(Context context, String value) {
        set(context, PWD, value);
    }

    public static String getPwd(Context context) {
        return get(context, PWD);
    }

    public static void setMd5(Context context, String value) {
        set(context, MD5, value);
    }

    public static String getMd5(Context context) {
        return get(context, MD5);
    }

    public static void setId(Context context, String value) {
        set(context, ID, value);
    }

    public static String getId(Context context) {
        return get(context, ID);
    }

    public static void setAccountType(Context context, String value) {
        set(context, ACCOUNT_TYPE, value);
    }

    public static void setStationName(Context context, String value) {
        set(context, STATION_NAME, value);
    }

    /**
     * StationAdapter compares this with each station's name on every bind.
     */
    public static String getStationName(Context context) {
        return get(context, STATION_NAME);
    }
}
