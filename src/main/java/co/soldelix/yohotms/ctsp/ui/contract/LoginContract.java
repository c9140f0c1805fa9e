package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;

/**
 * The presenter takes the server address, credentials, the captcha code with its key and value, and
 * the remember-password flag. The view receives a LoginBean on success.
 */
public interface LoginContract {

  interface Presenter extends BasePresenter {
    void login(String url, String name, String password,
               String code, String key, String value, boolean isSavePwd);
  }

  interface View extends BaseView {
    void loading();

    void success(LoginBean bean);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }

}
