/*
 * Fetches the zone tree the user is authorised for and delivers it as a map of ZoneTreeBean values
 * keyed by string. A GET is sent only when the network is available; otherwise networkError is
 * reported. Gson parses the response JSON object into a Map whose keys are the object's property
 * names.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.StationLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.ZoneTreeBean;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Station获取接口数据接口实现
 */
public class StationModelImpl implements StationLoadModel {

    @Override
    public void load(final OnLoadListener<Map<String, ZoneTreeBean>> listener) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            // The "authed" flag is sent as a query parameter and also appears in the path segment
            // "/authed/1".
            params.put("authed", "1");
            OkHttp.get(context, Utils.getBaseUrl(context) + "/manager/zonetree/authed/1",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // Gson maps each top-level JSON property to one entry, so an object
                            // with keys "a" and "b" yields a two-entry map.
                            Map<String, ZoneTreeBean> map = gson.fromJson(response, new TypeToken<Map<String, ZoneTreeBean>>() {
                            }.getType());

                            listener.onSuccess(map);

                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
