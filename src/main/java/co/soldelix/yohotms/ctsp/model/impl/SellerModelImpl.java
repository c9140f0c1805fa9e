/*
 * Searches seller customers by name with a GET to the customer choice path and returns a parsed
 * List<SellerBean>. Connectivity is checked first, and networkError is reported when it fails.
 * Otherwise the optional name filter is added, and the result or Error is routed to the listener.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.SellerLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.SellerBean;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Seller接口实现
 */
public class SellerModelImpl implements SellerLoadModel {

    @Override
    public void load(final OnLoadListener<List<SellerBean>> listener, String name) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            // A null or empty name leaves the map empty, so the request goes out with no term and
            // the server decides what an unfiltered search returns.
            if (!TextUtils.isEmpty(name)) {
                params.put("term", name);
            }

            OkHttp.get(context, Utils.getBaseUrl(context) + "/corders/choicecustom",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // The TypeToken keeps the SellerBean element type available to Gson at
                            // runtime, so the list holds SellerBean objects.
                            List<SellerBean> list = gson.fromJson(response, new TypeToken<List<SellerBean>>() {
                            }.getType());
                            listener.onSuccess(list);

                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
