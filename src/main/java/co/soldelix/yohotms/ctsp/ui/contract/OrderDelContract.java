package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;

/**
 * Repeals the order with the given id. Each view callback, success included, carries an action int.
 */
public interface OrderDelContract {

  interface Presenter extends BasePresenter {
    void start(String id);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(int action);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}
