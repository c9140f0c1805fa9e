package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderEditBean;

/**
 * Submits an OrderEditBean with the order id and the transport id. On success the view receives the
 * server's reply.
 */
public interface OrderEditContract {

  interface Presenter extends BasePresenter {
    void start(OrderEditBean edit, String orderId, String id);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(String result);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);
  }
}
