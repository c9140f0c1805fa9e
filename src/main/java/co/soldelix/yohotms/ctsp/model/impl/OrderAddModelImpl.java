/*
 * Creates an order by serialising an AddBean to JSON and posting it to the order import path, then
 * returns the server's raw response string to the listener. Connectivity is checked first, and
 * when offline only networkError is called. The response is not parsed here, so interpreting it is
 * left to the listener.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderAddLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.AddBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增订单接口实现
 */
public class OrderAddModelImpl implements OrderAddLoadModel {

    @Override
    public void load(final OnLoadListener<String> listener, AddBean addBean) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();
            Gson gson = new Gson();
            // The whole bean travels as one JSON string in the "data" form field rather than as
            // separate fields.
            params.put("data", gson.toJson(addBean));
            // The "autotsp" flag is sent as "1" on every add request.
            params.put("autotsp", "1");
            OkHttp.post(context, Utils.getBaseUrl(context) + "/corders/importorder",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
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
