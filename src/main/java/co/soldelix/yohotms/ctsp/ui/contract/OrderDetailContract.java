package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderDetailBean;

/**
 * Loads one order by id. Failure callbacks carry an action int, and success delivers an
 * OrderDetailBean.
 */
public interface OrderDetailContract {

  interface Presenter extends BasePresenter {
    void start(String id);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(OrderDetailBean detail);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}
