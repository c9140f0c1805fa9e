package co.soldelix.yohotms.ctsp.ui.contract;

import co.soldelix.yohotms.ctsp.base.BasePresenter;
import co.soldelix.yohotms.ctsp.base.BaseView;
import co.soldelix.yohotms.ctsp.model.entity.BuyerBean;
import co.soldelix.yohotms.ctsp.model.entity.Error;

import java.util.List;

/**
 * The presenter searches buyers by seller, buyer name and city. The view receives the list or one
 * of three failure callbacks.
 */
public interface BuyerContract {

  interface Presenter extends BasePresenter {
    void start(String seller, String buyer, String city);
  }

  interface View extends BaseView {
    void loading();

    void success(List<BuyerBean> buyers);

    void showFailed(String message);

    void error(Error error);

    void networkError();
  }
}
