/*
 * start takes no arguments, and each of the five view callbacks, success included, takes an action
 * int alongside its other arguments.
 */
package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;

public interface LogoutContract {

  interface Presenter extends BasePresenter {
    void start();
  }

  interface View extends BaseView {
    void loading(int action);

    void success(int action);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}
