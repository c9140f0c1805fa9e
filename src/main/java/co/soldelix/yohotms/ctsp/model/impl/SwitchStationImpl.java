/*
 * Switches the user's active station by posting its id and name to the switch-zone path and
 * returns the raw response to the listener. Offline calls receive only networkError, and failures
 * go to onError.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.SwitchStationModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 切换站点
 */
public class SwitchStationImpl implements SwitchStationModel {

    @Override
    public void load(final OnLoadListener<String> listener, String id, String stationName) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();

            params.put("id", id);
            params.put("name", stationName);
            // "ztype" is fixed to "station", so this class only requests a station-type switch.
            params.put("ztype", "station");
            OkHttp.post(context, Utils.getBaseUrl(context) + "/manager/switchzone",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            // No preference is updated here, so the active station name stored at
                            // login is left unchanged by this class.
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
