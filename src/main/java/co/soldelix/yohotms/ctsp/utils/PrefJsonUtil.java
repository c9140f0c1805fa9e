/*
 * Keeps the login Token as a single Gson JSON string under the key "token" in the private
 * preferences file "yoho_json". setToken writes it and getToken turns it back into a Token.
 */
package co.soldelix.yohotms.ctsp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import co.soldelix.yohotms.ctsp.model.entity.Token;

import com.google.gson.Gson;

/**
 * 以 JSON 形式保存对象（登录 token）
 */
public class PrefJsonUtil {

    private static final String PREF_NAME = "yoho_json";
    private static final String TOKEN = "token";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void setToken(Context context, Token token) {
        // apply writes to disk in the background, but the in-memory preferences are updated at
        // once, so an immediate getToken sees the new value.
        pref(context).edit().putString(TOKEN, new Gson().toJson(token)).apply();
    }

    /**
     * null when no token is saved.
     */
    public static Token getToken(Context context) {
        String json = pref(context).getString(TOKEN, null);
        return json == null ? null : new Gson().fromJson(json, Token.class);
    }

    /**
     * Removes any key from this file; clear(context, "token") erases the saved token.
     */
    public static void clear(Context context, String key) {
        pref(context).edit().remove(key).apply();
    }
}
