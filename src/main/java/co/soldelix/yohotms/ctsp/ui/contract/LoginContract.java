package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.LoginBean;

/**
 * The presenter takes credentials, device and app details, and the rember flag. The view receives
 * a LoginBean on success.
 */
public interface LoginContract {

  interface Presenter extends BasePresenter {
    void login(String account, String password, String devedid,
               String devapp, String appKey, String channel, boolean rember);
  }

  interface View extends BaseView {
    void loading();

    void success(LoginBean bean);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }

}
