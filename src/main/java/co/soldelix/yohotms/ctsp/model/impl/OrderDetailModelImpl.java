/*
 * Loads one order's details. It checks connectivity, sends a GET with the order id through OkHttp,
 * parses the reply with Gson into an OrderDetailBean and reports the outcome through the listener.
 * The Error in onFailure is the app's entity class, whose explicit import shadows java.lang.Error.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderDetailModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情接口实现
 */
public class OrderDetailModelImpl implements OrderDetailModel {

    @Override
    public void load(final OnLoadListener<OrderDetailBean> listener, String id) {
        final Context context = YohoApplication.getContext();
        // When offline, only networkError is called, and no request is sent.
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            // The id becomes a query parameter, so id "42" requests the base URL from
            // Utils.getBaseUrl followed by /tsp/detail?id=42.
            OkHttp.get(context, Utils.getBaseUrl(context) + "/tsp/detail",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // The whole response body must be JSON matching OrderDetailBean; a
                            // fresh Gson is built for each response.
                            OrderDetailBean orderDetailBean = gson.fromJson(response, OrderDetailBean.class);
                            listener.onSuccess(orderDetailBean);
                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
