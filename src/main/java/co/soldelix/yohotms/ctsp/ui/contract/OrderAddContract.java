package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.AddBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;

/**
 * Submits one AddBean. On success the view is given the server's reply.
 */
public interface OrderAddContract {

  interface Presenter extends BasePresenter {
    void start(AddBean bean);
  }

  interface View extends BaseView {
    void loading();

    void success(String result);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }
}
