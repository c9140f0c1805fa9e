/*
 * Updates an existing order by posting the edited fields as JSON, together with two identifiers,
 * to the edit path. The flow is a connectivity check, then form building, then an asynchronous
 * POST. The listener then gets either onSuccess with the raw response or onError.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderEditLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改订单接口实现
 */
public class OrderEditModelImpl implements OrderEditLoadModel {

    @Override
    public void load(final OnLoadListener<String> listener, OrderEditBean orderEditBean, String orderId, String id) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();
            Gson gson = new Gson();
            // OrderEditBean is serialised whole into the "data" field, so its Gson field names set
            // the JSON keys the server receives.
            params.put("data", gson.toJson(orderEditBean));
            // Two identifiers travel separately: orderId goes as "id" and the id argument as
            // "tid", matching the key the delete request uses.
            params.put("id", orderId);
            params.put("tid", id);
            OkHttp.post(context, Utils.getBaseUrl(context) + "/tsp/edit",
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
