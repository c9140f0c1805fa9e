/*
 * Reads the saved Token through PrefJsonUtil and hands back its key and value as a two-slot array,
 * so callers never see null.
 */
package co.soldelix.yohotms.ctsp.utils;

import android.content.Context;

import co.soldelix.yohotms.ctsp.model.entity.Token;

public class TokenUtil {

    /**
     * {key, value} of the saved token, each "" when unset.
     */
    public static String[] getToken(Context context) {
        Token token = PrefJsonUtil.getToken(context);
        // With no saved token, both slots are still present, so callers can read index 0 and 1
        // without checking the length.
        if (token == null) {
            return new String[]{"", ""};
        }
        return new String[]{token.getKey() == null ? "" : token.getKey(),
                token.getValue() == null ? "" : token.getValue()};
    }
}
