/*
 * Saves the login inputs to preferences and sends the login request through LoginModelImpl,
 * passing the result to the view. Call init first, because login uses the stored context for
 * preferences and the stored view and model.
 */
package co.soldelix.yohotms.ctsp.presenter;

import android.content.Context;

import co.soldelix.yohotms.ctsp.base.OnLoadListener;
import co.soldelix.yohotms.ctsp.model.LoginLoadModel;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;
import co.soldelix.yohotms.ctsp.model.impl.LoginModelImpl;
import co.soldelix.yohotms.ctsp.ui.contract.LoginContract;
import co.soldelix.yohotms.ctsp.utils.PrefUtil;
import co.soldelix.yohotms.ctsp.utils.Utils;

public class LoginPresenter implements LoginContract.Presenter {

	private Context context;
	private LoginLoadModel loadModel;
	private LoginContract.View view;

	@Override
	public void start() {
	}

	public void init(Context context, LoginContract.View view) {
		this.context = context;
		this.view = view;
		this.view.initView();
		this.loadModel = new LoginModelImpl();
	}

	@Override
	public void login(String url, String name, String password, String code, String key, String value, boolean isSavePwd) {

		// The URL and name are written before the request, so they stay saved even if the login
		// fails. The password itself is not stored here; only the isSavePwd flag is passed on to
		// the model.
		PrefUtil.setUrl(context, url);
		PrefUtil.setName(context, name);
		// The MD5 is taken over the plain concatenation, so url "a" and name "b" hash the string
		// "ab".
		PrefUtil.setMd5(context, Utils.stringToMd5(url + name));

		this.view.loading();
		this.loadModel.load(new OnLoadListener<LoginBean>() {
			@Override
			public void onSuccess(LoginBean result) {
				LoginPresenter.this.view.success(result);
			}

			@Override
			public void onError(Error error) {
				LoginPresenter.this.view.error(error);
			}

			@Override
			public void networkError() {
				LoginPresenter.this.view.networkError();
			}
		}, url, name, password, code, key, value, isSavePwd);
	}
}
