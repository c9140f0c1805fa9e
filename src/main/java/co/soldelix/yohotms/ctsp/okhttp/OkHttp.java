/*
 * Sends GET and POST requests asynchronously through one shared OkHttpClient. get puts params in
 * the query string and post puts them in a form body. Both then go through enqueue, which hands
 * the context to the callback, adds the saved token as a Cookie header and queues the call.
 * Results arrive only through the callback.
 */
package co.soldelix.yohotms.ctsp.okhttp;

import android.content.Context;

import co.soldelix.yohotms.ctsp.model.entity.Token;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求，带上保存的 token（Cookie），结果交给 OkCallback
 */
public class OkHttp {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * params go into the query string.
     */
    public static void get(Context context, String url, Map<String, String> params, OkCallback callback) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before the callback is
        // ever involved.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(context, new Request.Builder().url(builder.build()), callback);
    }

    /**
     * params go into a form body; null params send an empty form.
     */
    public static void post(Context context, String url, Map<String, String> params, OkCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        enqueue(context, new Request.Builder().url(url).post(body.build()), callback);
    }

    private static void enqueue(Context context, Request.Builder request, OkCallback callback) {
        callback.setContext(context);
        Token token = PrefJsonUtil.getToken(context);
        if (token != null) {
            // The token is read on every call, so a token saved after login applies to the next
            // request; when none is saved, no Cookie header is sent.
            request.header("Cookie", token.getKey() + "=" + token.getValue());
        }
        client.newCall(request.build()).enqueue(callback);
    }
}
