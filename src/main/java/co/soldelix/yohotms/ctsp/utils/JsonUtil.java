/*
 * Tells whether a string parses as a JSON object or array, using Gson's JsonParser.
 */
package co.soldelix.yohotms.ctsp.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public class JsonUtil {

    /**
     * true when the text is a JSON object or array.
     */
    public static boolean isGoodJson(String json) {
        if (json == null) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Text that parses as a primitive, such as "42", or as JSON null is valid JSON but
            // gives false here.
            return element.isJsonObject() || element.isJsonArray();
        } catch (JsonSyntaxException e) {
            return false;
        }
    }
}
