/*
 * Cancels an order by posting its identifier to the repeal path and forwards the unparsed response
 * to the listener. With no network the listener gets networkError and nothing is sent. HTTP or
 * server failures arrive as onError with the Error from OkCallback.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderDelLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除订单接口实现
 */
public class OrderDelModelImpl implements OrderDelLoadModel {

    @Override
    public void load(final OnLoadListener<String> listener, String id) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            // The caller's id is sent under the "tid" key, the same key the edit request uses for
            // its second identifier.
            params.put("tid", id);
            OkHttp.post(context, Utils.getBaseUrl(context) + "/tsp/repeal",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            // The raw response string is passed through unchanged, and any success
                            // flag inside it is left for the caller to check.
                            listener.onSuccess(response);
                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
