/*
 * Loads one page of the order list for a date range with a GET and parses it into an OrderBean.
 * load sends the dates as given and converts its paging ints to strings. The parsed bean goes to
 * onSuccess, offline calls get networkError, and failures get onError.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.OrderLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单列表获取接口数据接口实现
 */

public class OrderModelImpl implements OrderLoadModel {

    @Override
    public void load(final OnLoadListener<OrderBean> listener, String start, String end, int page, int pageSize) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();
            // start and end are passed through without formatting or validation, so they must
            // already be in the form the server expects.
            params.put("date1", start);
            params.put("date2", end);
            // Concatenating with "" turns the ints into decimal strings, so page 2 with pageSize
            // 20 sends page=2 and pagesize=20.
            params.put("page", "" + page);
            params.put("pagesize", "" + pageSize);
            OkHttp.get(context, Utils.getBaseUrl(context) + "/tsp/datalist",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // The whole response maps to a single OrderBean, unlike the lookups
                            // here that return lists.
                            OrderBean orderBean = gson.fromJson(response, OrderBean.class);
                            listener.onSuccess(orderBean);

                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
