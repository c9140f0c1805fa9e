/*
 * Looks up cities matching a search term with a GET to the autoselect city endpoint and delivers
 * them as a List<City>. When the network is unavailable the listener receives networkError and no
 * request is made. Otherwise Gson parses the response JSON and the result goes to onSuccess, while
 * failures go to onError.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.CityLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.City;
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
 * City获取接口数据接口实现
 */
public class CityModelImpl implements CityLoadModel {

    @Override
    public void load(final OnLoadListener<List<City>> listener, String term) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            // Unlike the optional filters elsewhere in this package, term is put unconditionally,
            // so a null or empty term is still sent.
            params.put("term", term);
            // The "n" parameter is always sent with the string value "100", whatever the term.
            params.put("n", "100");

            OkHttp.get(context, Utils.getBaseUrl(context) + "/autoselect/citys",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the List<City> element type
                            // at runtime, so Gson builds City objects rather than generic maps.
                            List<City> list = gson.fromJson(response, new TypeToken<List<City>>() {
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
