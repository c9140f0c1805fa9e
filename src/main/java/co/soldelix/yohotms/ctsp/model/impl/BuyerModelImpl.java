/*
 * Fetches buyer contact records from the customer-contacts endpoint and hands the parsed list to
 * an OnLoadListener. The single load method first checks connectivity and reports networkError
 * without sending anything when offline. Otherwise it builds a query from the optional filters and
 * issues a GET through OkHttp. The OkCallback then routes the outcome to onSuccess or onError.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.BuyerLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;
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
 * Buyer接口实现
 */
public class BuyerModelImpl implements BuyerLoadModel {

    @Override
    public void load(final OnLoadListener<List<BuyerBean>> listener, String sellerName, String buyerName, String city) {
        // The application-wide context is used, so callers need not pass an Activity; it serves
        // both the connectivity check and the request.
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            // TextUtils.isEmpty treats null and "" alike, so each filter is sent only when it has
            // content; with all three empty the request carries no query parameters.
            if (!TextUtils.isEmpty(sellerName)) {
                params.put("shortname", sellerName);
            }
            if (!TextUtils.isEmpty(buyerName)) {
                params.put("scname", buyerName);
            }
            if (!TextUtils.isEmpty(city)) {
                params.put("location", city);
            }

            OkHttp.get(context, Utils.getBaseUrl(context) + "/customersaide/getcustomercontacts",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // The TypeToken captures the generic List<BuyerBean> type, which a
                            // plain class literal cannot express because of type erasure.
                            List<BuyerBean> list = gson.fromJson(response, new TypeToken<List<BuyerBean>>() {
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
