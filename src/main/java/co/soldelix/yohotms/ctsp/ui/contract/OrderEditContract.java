package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;

/**
 * Submits an OrderEditBean with a token and uuid. On success the view receives an update time
 * string.
 */
public interface OrderEditContract {

  interface Presenter extends BasePresenter {
    void start(OrderEditBean edit, String token, String uuid);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(String updateTime);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}
