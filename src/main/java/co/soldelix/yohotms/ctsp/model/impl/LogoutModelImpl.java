/*
 * Ends the server session by posting to the logout path. Once the server responds, it removes the
 * stored token and then passes the raw response to the listener. Offline calls report networkError
 * and send nothing, and failures reach onError while the stored token stays in place.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.LoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

/**
 * 注销账号接口实现
 */
public class LogoutModelImpl implements LoadModel {

    @Override
    public void load(final OnLoadListener<String> listener) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            // No form parameters are passed; a null map is handed to OkHttp.post.
            OkHttp.post(context, Utils.getBaseUrl(context) + "/manager/logout",
                    null, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            // The token is cleared only on the success path and before onSuccess,
                            // so the listener already sees the logged-out state.
                            PrefJsonUtil.clear(context, "token");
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
