package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.Error;
import co.soldelix.yohotms.ctsp.model.entity.OrderBean;

/**
 * Loads the orders of a date range, page by page. Failure callbacks carry an action int, and
 * success takes a single OrderBean.
 */
public interface OrderContract {

  interface Presenter extends BasePresenter {
    void start(String start, String end, int page, int pageSize);
  }

  interface View extends BaseView {
    void loading(int action);

    void success(OrderBean order);

    void showFailed(int action, String message);

    void error(int action, Error error);

    void networkError(int action);

  }
}
