/*
 * Authenticates against a domain the caller supplies and, on success, stores session data in
 * preferences before notifying the listener. load posts the username and password, plus an
 * optional verification code pair, to the domain's login path. The response is parsed into a
 * LoginBean, from which the user id, session token, account type and active station name are saved
 * through PrefUtil and PrefJsonUtil. onSuccess is called only after all of these writes, so the
 * listener finds them already stored.
 */
package co.soldelix.yohotms.ctsp.model.impl;

import android.content.Context;
import android.text.TextUtils;

import co.soldelix.yohotms.ctsp.application.YohoApplication;
import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.LoginLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;
import co.soldelix.yohotms.ctsp.model.entity.Token;
import co.soldelix.yohotms.ctsp.okhttp.OkCallback;
import co.soldelix.yohotms.ctsp.okhttp.OkHttp;
import co.soldelix.yohotms.ctsp.utils.NetWorkUtil;
import co.soldelix.yohotms.ctsp.utils.PrefJsonUtil;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录model接口实现
 */

public class LoginModelImpl implements LoginLoadModel {
    @Override
    public void load(final OnLoadListener<LoginBean> listener, String domainName,
                     final String name, final String pwd, String codeKey,
                     String key, String value, final boolean isRemember) {
        final Context context = YohoApplication.getContext();
        if (!NetWorkUtil.isNetworkAvailable(context)) {
            listener.networkError();
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("username", name);
            params.put("password", pwd);

            // The code pair is added only when codeKey has content, and key and value then form an
            // extra field named by the caller. For example, codeKey "1234" with key "vid" and
            // value "abc" adds code=1234 and vid=abc to the body.
            if (!TextUtils.isEmpty(codeKey)) {
                params.put("code", codeKey);
                params.put(key, value);
            }

            // The URL is assembled from domainName instead of Utils.getBaseUrl, so the host comes
            // entirely from the caller.
            OkHttp.post(context, "http://" + domainName + "/manager/login",
                    params, new OkCallback() {
                        @Override
                        public void onResponse(String response) {
                            // When isRemember is false the stored password is overwritten with an
                            // empty string, so any password remembered earlier is cleared.
                            PrefUtil.setPwd(context, isRemember ? pwd : "");
                            Gson gson = new Gson();
                            LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                            PrefUtil.setId(context, loginBean.getUserinfo().getId());
                            Token token = new Token();
                            // sid is read as a list whose index 0 becomes the token key and index
                            // 1 its value; it must hold at least two entries.
                            token.setKey(loginBean.getSid().get(0));
                            token.setValue(loginBean.getSid().get(1));
                            PrefJsonUtil.setToken(context, token);
                            PrefUtil.setAccountType(context, loginBean.getTenantinfo().getAccounttype());
                            PrefUtil.setStationName(context, loginBean.getUserinfo().getActive_station_name());
                            listener.onSuccess(loginBean);

                        }

                        @Override
                        public void onFailure(Error error) {
                            listener.onError(error);
                        }
                    });
        }
    }
}
