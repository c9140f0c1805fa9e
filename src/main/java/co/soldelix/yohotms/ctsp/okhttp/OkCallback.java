/*
 * Adapts OkHttp's background Callback to two callbacks that subclasses implement,
 * onResponse(String) and onFailure(Error), and delivers both on the main thread through one shared
 * Handler. A transport failure becomes an Error with retcode 1000 and the exception's message. A
 * body that passes JsonUtil.isGoodJson is logged and then checked: a JSON object with a non-zero
 * retcode is parsed into an Error by Gson and sent to onFailure, and any other such body goes to
 * onResponse. Call setContext before a response arrives, because the non-JSON path uses the
 * context for preferences and for starting the login screen.
 */
package co.soldelix.yohotms.ctsp.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.ui.activity.LoginActivity;
import co.soldelix.yohotms.ctsp.utils.JsonUtil;
import co.soldelix.yohotms.ctsp.utils.Log;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;
import co.soldelix.yohotms.ctsp.utils.StartActivityUtil;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Okhttp callback，返回网络请求结果
 */
public abstract class OkCallback implements Callback {

    private static final String ERROR = "连接错误";
    private static final String ERROR_CODE = "retcode";
    private static final int ERROR_CODE_0 = 0;
    private static final int ERROR_CODE_1000 = 1000;
    public static final int ERROR_CODE_11 = -11;
    private static final String BRACE_PREFIX = "{";
    private static final String BRACE_SUFFIX = "}";
    /**
     * Bound to the main looper, so every posted Runnable runs on the UI thread. It is static, so
     * all instances share one Handler.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onResponse(String response);

    public abstract void onFailure(Error error);

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // This runs on OkHttp's thread, so the Error is built inside the posted Runnable and the
        // subclass receives it on the main thread. Retcode 1000 is the same code the JSON parse
        // failure below reports.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Error error = new Error();
                error.setRetcode(ERROR_CODE_1000);
                error.setMessage(e.getMessage());
                OkCallback.this.onFailure(error);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // body().string() reads and consumes the whole body, so it can be read only once. res
            // is final so the posted Runnables can capture it.
            final String res = response.body().string();
            Log.e("onResponse", res);
            if(!JsonUtil.isGoodJson(res)){
                // Not JSON: clear the token and return to login
                PrefJsonUtil.clear(context, "token");
                StartActivityUtil.start(context, LoginActivity.class);
            }else{

                // Only a body shaped like an object is checked for a retcode. A JSON array such as
                // [1,2] goes straight to onResponse.
                if(res.startsWith(BRACE_PREFIX) && res.endsWith(BRACE_SUFFIX)){
                    JSONObject jsonObject = new JSONObject(res);

                    // A missing retcode or a retcode of 0 counts as success. For example,
                    // {"retcode":0} and {"data":1} reach onResponse, while {"retcode":5} reaches
                    // onFailure. A retcode that getInt cannot read as an int throws JSONException
                    // and lands in the catch below. The return keeps onResponse from also being
                    // posted.
                    if (jsonObject.has(ERROR_CODE) && jsonObject.getInt(ERROR_CODE) != ERROR_CODE_0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                OkCallback.this.onFailure(new Gson().fromJson(res, Error.class));
                            }
                        });
                        return;
                    }
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        OkCallback.this.onResponse(res);
                    }
                });
            }
        } catch (JSONException e) {
            // Reached when JSONObject or getInt rejects a body that isGoodJson accepted. The
            // subclass receives retcode 1000 with the fixed ERROR text.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Error error = new Error();
                    error.setRetcode(ERROR_CODE_1000);
                    error.setMessage(ERROR);
                    OkCallback.this.onFailure(error);
                }
            });
            e.printStackTrace();
        }
    }
}
